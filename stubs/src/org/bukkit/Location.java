// Bukkit API stand-in.
package org.bukkit;

public class Location {
	World world;
	double x, y, z;

	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	/**
	 * Casts toward zero, while Bukkit floors, so negative coordinates differ.
	 */
	public int getBlockX() { return (int) x; }
	public int getBlockY() { return (int) y; }
	public int getBlockZ() { return (int) z; }
}
