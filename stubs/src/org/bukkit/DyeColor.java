// Bukkit API stand-in.
package org.bukkit;

public enum DyeColor {
	LIME(5), GRAY(7);

	int woolData;

	DyeColor(int woolData) { this.woolData = woolData; }
	public byte getWoolData() { return (byte) woolData; }
}
