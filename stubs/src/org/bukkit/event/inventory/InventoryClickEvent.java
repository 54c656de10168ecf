// Bukkit API stand-in: a left click that moves no item.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	Player whoClicked;
	int rawSlot;
	ItemStack cursor;

	public InventoryClickEvent(Player whoClicked, int rawSlot, ItemStack cursor) { this.whoClicked = whoClicked; this.rawSlot = rawSlot; this.cursor = cursor; }
	public Inventory getInventory() { return whoClicked.getOpenInventory(); }
	public Player getWhoClicked() { return whoClicked; }
	public int getRawSlot() { return rawSlot; }
	public ItemStack getCursor() { return cursor; }
	public boolean isLeftClick() { return true; }
	public void setCancelled(boolean cancel) {}
}
