// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR(0), COBBLESTONE(4), WOOL(35), DIAMOND(264), GOLD_INGOT(266);

	int id;

	Material(int id) { this.id = id; }
	public int getId() { return id; }
}
