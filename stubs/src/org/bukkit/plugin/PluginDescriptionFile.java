// Bukkit API stand-in.
package org.bukkit.plugin;

import org.bukkit.configuration.file.YamlConfiguration;

public class PluginDescriptionFile extends YamlConfiguration {
	public PluginDescriptionFile() { load(getClass().getClassLoader().getResourceAsStream("plugin.yml")); }
	public String getName() { return getString("name"); }
}
