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
			val = worth.getDouble(path);
			val = val * amount;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return val;
	}
	
	public double scamRate(File yaml) throws Exception{
		double scamValue = 0;
		worth.load(yaml);
		scamValue = worth.getDouble("scam.rate");
		return scamValue;
	}
	
	public boolean isScaming(File yaml) throws Exception {
		boolean scamming = false;
		worth.load(yaml);
		scamming = worth.getBoolean("scam.scam");
		return scamming;
	}
}
