package me.Nman.GeneralStore;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class YamlReader {
	FileConfiguration worth = new YamlConfiguration();
	
	public double worth(File yaml, int amount, String path) { 
		double val = 0;
		try {
			worth.load(yaml);
			val = worth.getDouble(path) * amount;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return val;
	}
	
	public double scamRate(File yaml) throws Exception{
		worth.load(yaml);
		return worth.getDouble("scam.rate");
	}
	
	public boolean isScaming(File yaml) throws Exception {
		worth.load(yaml);
		return worth.getBoolean("scam.scam");
	}
}
