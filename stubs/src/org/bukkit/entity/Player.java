// Bukkit API stand-in: what the player is shown goes to standard output.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	String name;
	boolean op;
	Inventory inventory, openInventory;
	Block targetBlock;

	public Player(String name, boolean op) { this.name = name; this.op = op; inventory = new Inventory(36, name + "'s inventory", this); }
	public String getName() { return name; }
	public boolean hasPermission(String permission) { return op; }
	public void lookAt(Block block) { targetBlock = block; }
	/**
	 * Both arguments are ignored; it gives the block last passed to lookAt.
	 */
	public Block getTargetBlock(Object transparent, int maxDistance) { return targetBlock; }
	public Inventory getInventory() { return inventory; }
	/**
	 * Null while nothing is open; Bukkit instead returns the player's own view.
	 */
	public Inventory getOpenInventory() { return openInventory; }
	public void updateInventory() { System.out.println(inventory); }
	public void sendMessage(String message) { System.out.println(message); }

	public void openInventory(Inventory inventory) {
		closeInventory();
		openInventory = inventory;
		System.out.println(inventory);
	}

	public void closeInventory() {
		if (openInventory == null) return;
		Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this));
		openInventory = null;
	}
}
