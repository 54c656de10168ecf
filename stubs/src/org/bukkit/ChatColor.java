// Bukkit API stand-in: the stand-in server's console shows no colours.
package org.bukkit;

public enum ChatColor {
	GREEN, DARK_PURPLE, RED;

	/**
	 * Bukkit's toString gives the colour code instead.
	 */
	public String toString() { return ""; }
}
