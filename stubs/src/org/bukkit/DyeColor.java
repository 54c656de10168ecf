// Bukkit API stand-in.
package org.bukkit;

public enum DyeColor {
	LIME, GRAY;

	public byte getWoolData() { return (byte) (this == LIME ? 5 : 7); }
}
