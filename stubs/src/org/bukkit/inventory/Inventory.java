// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {
	ItemStack[] items;
	String name;
	Object holder;

	public Inventory(int size, String name, Object holder) { items = new ItemStack[size]; this.name = name; this.holder = holder; }
	public String getName() { return name; }
	public Object getHolder() { return holder; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public ItemStack[] getContents() { return items.clone(); }

	public void remove(ItemStack item) { Collections.replaceAll(Arrays.asList(items), item, null); }
	/**
	 * Takes the first empty slot without merging stacks; a full inventory throws here, where
	 * Bukkit returns the leftovers.
	 */
	public void addItem(ItemStack item) { items[Arrays.asList(items).indexOf(null)] = item; }

	public String toString() {
		String text = name + ":";
		for (int slot = 0; slot < items.length; slot++)
			if (items[slot] != null) text += "\n  " + slot + ": " + items[slot];
		return text;
	}
}
