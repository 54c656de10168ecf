// Bukkit API stand-in: a left click that moves no item.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	Player whoClicked;
	int rawSlot;

	public InventoryClickEvent(Player whoClicked, int rawSlot) { this.whoClicked = whoClicked; this.rawSlot = rawSlot; }
	public Inventory getInventory() { return whoClicked.getOpenInventory(); }
	public Player getWhoClicked() { return whoClicked; }
	public int getRawSlot() { return rawSlot; }
	public ItemStack getCursor() { return new ItemStack(Material.AIR, 0, (short) 0); }
	public boolean isLeftClick() { return true; }
	/**
	 * Has no effect, while Bukkit stops the click's action when cancelled.
	 */
	public void setCancelled(boolean cancel) {}
}
