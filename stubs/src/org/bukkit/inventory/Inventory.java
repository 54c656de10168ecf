// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {
	ItemStack[] items;
	String name;

	public Inventory(int size, String name) { items = new ItemStack[size]; this.name = name; }
	public String getName() { return name; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public ItemStack[] getContents() { return items.clone(); }

	public void remove(ItemStack item) { Collections.replaceAll(Arrays.asList(items), item, null); }
	public void addItem(ItemStack item) { items[Arrays.asList(items).indexOf(null)] = item; }

	public String toString() {
		String text = name + ":";
		for (int slot = 0; slot < items.length; slot++)
			if (items[slot] != null) text += "\n  " + slot + ": " + items[slot];
		return text;
	}
}
