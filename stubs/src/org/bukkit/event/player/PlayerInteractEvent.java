// Bukkit API stand-in: a right click on a block.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {
	Player player;
	Block clickedBlock;

	public PlayerInteractEvent(Player player, Block clickedBlock) { this.player = player; this.clickedBlock = clickedBlock; }
	public Player getPlayer() { return player; }
	public Action getAction() { return Action.RIGHT_CLICK_BLOCK; }
	public Block getClickedBlock() { return clickedBlock; }
}
