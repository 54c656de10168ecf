// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryCloseEvent {
	Player player;

	public InventoryCloseEvent(Player player) { this.player = player; }
	public Inventory getInventory() { return player.getOpenInventory(); }
	public Player getPlayer() { return player; }
}
