// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR, WOOL, DIAMOND, GOLD_INGOT;

	/**
	 * The ordinal here; Bukkit returns the game's fixed numeric id.
	 */
	public int getId() { return ordinal(); }
}
