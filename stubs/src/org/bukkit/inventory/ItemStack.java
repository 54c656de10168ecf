// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	int amount;
	short data;
	ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount, short data) { this.type = type; this.amount = amount; this.data = data; }
	public Material getType() { return type; }
	public int getTypeId() { return type.getId(); }
	public int getAmount() { return amount; }
	public ItemMeta getItemMeta() { return meta.clone(); }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	/**
	 * The copy shares this meta object, where Bukkit clones the meta too.
	 */
	public ItemStack clone() { ItemStack copy = new ItemStack(type, amount, data); copy.meta = meta; return copy; }
	public String toString() { return amount + " " + type + (data == 0 ? "" : ":" + data) + meta; }
}
