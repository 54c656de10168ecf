// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	PluginDescriptionFile description = new PluginDescriptionFile();
	FileConfiguration config;
	boolean enabled;

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public boolean isEnabled() { return enabled; }

	public void setEnabled(boolean enabled) {
		if (this.enabled == enabled) return;
		this.enabled = enabled;
		if (enabled) onEnable();
		else onDisable();
	}

	public Server getServer() { return Bukkit.getServer(); }
	public PluginDescriptionFile getDescription() { return description; }
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public File getDataFolder() { return new File("plugins", description.getName()); }
	public InputStream getResource(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
	public void saveConfig() { getConfig().save(new File(getDataFolder(), "config.yml")); }

	public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

	public void reloadConfig() {
		File file = new File(getDataFolder(), "config.yml");
		config = new YamlConfiguration();
		// Bukkit loads the file and keeps the bundled config.yml as defaults; here the bundled one
		// is read only when no file exists.
		if (file.exists()) config.load(file);
		else config.load(getResource("config.yml"));
	}
}
