/*
 * Reads item prices and scam settings by reloading the given YAML file into one shared config
 * object on every call.
 */
package me.Nman.GeneralStore;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class YamlReader {
	FileConfiguration config = new YamlConfiguration();
	
	public double worth(File yaml, int amount, String path) { 
		double val = 0;
		try {
			config.load(yaml);
			// A missing path reads as 0, and a failed load also returns 0, so an unknown item adds
			// nothing.
			val = config.getDouble(path) * amount;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return val;
	}
	
	/**
	 * Load failures are thrown to the listener, which catches them.
	 */
	public double scamRate(File yaml) throws Exception{
		config.load(yaml);
		return config.getDouble("scam.rate");
	}
	
	public boolean isScaming(File yaml) throws Exception {
		config.load(yaml);
		return config.getBoolean("scam.scam");
	}
}
