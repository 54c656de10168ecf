/*
 * Handles the store's events: opening the window from the sign, pricing or selling its contents,
 * and returning items when the window is closed without a sale. Right-clicking the saved sign
 * block opens the window. A left click with an empty cursor on slot 49 prices every item in the
 * window from worth.yml, applies the optional scam cut from config.yml, deposits the money and
 * closes the window. The same click on slot 40 only reports the value. The window is recognised by
 * having a player as its holder and by its title.
 */
package me.Nman.GeneralStore;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GeneralStoreListener implements Listener {
	/**
	 * One reader is shared by all handlers; it reloads the file on every lookup, so edits to
	 * worth.yml apply without a restart.
	 */
	YamlReader yaml = new YamlReader();
	File worth = new File("plugins/GeneralStore/worth.yml");
	File config = new File("plugins/GeneralStore/config.yml");
	private GeneralStore plugin;
	
	public GeneralStoreListener(GeneralStore instance) 
	{
		plugin = instance;
	} 
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		if ((event.getAction() == Action.RIGHT_CLICK_BLOCK) && (event.getClickedBlock() != null)) {
			// Read as ints and widened for Location; the world is looked up by its saved name.
			double x = plugin.getConfig().getInt("sign.cordx");
			double y = plugin.getConfig().getInt("sign.cordy");
			double z = plugin.getConfig().getInt("sign.cordz");
			Location loc = new Location(plugin.getServer().getWorld(plugin.getConfig().getString("sign.world")), x, y, z);
			if (compareBlocks(event.getClickedBlock().getLocation(), loc)){
				Player p = event.getPlayer(); 
				GeneralStore.openInvy(p);
			}
		}
	}
	
	public boolean compareBlocks(Location loc1, Location loc2){
		// Only block coordinates are compared, so a click anywhere on the sign block matches.
		if (loc1.getWorld() == loc2.getWorld() && loc1.getBlockX() == loc2.getBlockX() && loc1.getBlockY() == loc2.getBlockY() && loc1.getBlockZ() == loc2.getBlockZ()){
			return true;
		} else {
			return false;
		}
	}
	
	@EventHandler
	public void inventoryclick(InventoryClickEvent e){
		if (e.getInventory().getHolder() instanceof Player && e.getInventory().getName().equalsIgnoreCase("General Store")){
			if(e.getRawSlot()==49){
				ItemStack cursor = e.getCursor();
				// Cancelled so that the button cannot be picked up or moved.
				e.setCancelled(true);
				// Type id 0 is air, so a sale happens only on a left click with nothing held on
				// the cursor.
				if(cursor.getTypeId() == 0 && e.isLeftClick()){ 						
					double value = 0;
					Inventory inv = e.getInventory();
					ItemStack[] items = inv.getContents();
					// The buttons are cleared from the array so that they are not priced with the
					// goods.
					items[49] = null;
					items[40] = null;
					for (ItemStack itm : items) {
						if (itm != null){
							// The key is the lower-cased material name with underscores removed,
							// e.g. IRON_INGOT becomes worth.ironingot; a missing key counts as 0.
							value = value + yaml.worth(worth, itm.getAmount(), "worth." + itm.getType().name().toLowerCase().replaceAll("_", ""));
						}
					}
					Player player = (Player) e.getWhoClicked();
					try {
						if(yaml.isScaming(config) == true) {
							// The rate is the fraction kept back, e.g. value 10 and rate 0.25
							// gives 7.5; rounding then keeps cents, so 7.456 becomes 7.46.
							value -= value * yaml.scamRate(config);
							value = Math.round(value * 100.0) / 100.0;
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}				
					player.sendMessage(ChatColor.GREEN + "Sold for $" + value);
					if(GeneralStore.addMoney(player, value)){
						// With both buttons gone, inventoryclose finds neither slot filled and
						// does not hand the sold items back.
						inv.remove(inv.getItem(49));
						inv.remove(inv.getItem(40));
					} else {
						player.sendMessage(ChatColor.RED + "Sorry a error has occurred!");
					}
					// Closing fires inventoryclose, which does nothing here once the buttons are
					// removed.
					player.closeInventory();
					return;
				}
			} else if (e.getRawSlot() == 40){
				ItemStack cursor = e.getCursor();
				e.setCancelled(true);
				if(cursor.getTypeId() == 0 && e.isLeftClick()){
					Inventory inv = e.getInventory();
					ItemStack[] items = inv.getContents();
					
					double value = 0;
					for (ItemStack itm : items) {
						if (itm != null){
							value = value + yaml.worth(worth, itm.getAmount(), "worth." + itm.getType().name().toLowerCase().replaceAll("_", ""));
						}
					}
					
					// Here the contents still hold both buttons, one wool each, so the worth of
					// two wool is taken back out.
					value = value - yaml.worth(worth, 2, "worth.wool");
					double scamValue = 0;
					try{
						if(yaml.isScaming(config) == true) {
							// The full value stays unrounded for display, while scamValue is the
							// price the store would actually pay.
							scamValue = value - (value * yaml.scamRate(config));
							scamValue = Math.round(scamValue * 100.0) / 100.0;
						}
					} catch (Exception e1){
						e1.printStackTrace();
					}
					Player player = (Player) e.getWhoClicked();
					try{
						if(yaml.isScaming(config) == true){
							player.sendMessage(ChatColor.GREEN + "Value: $" + value);
							player.sendMessage(ChatColor.GREEN + "But store will only" );
							player.sendMessage(ChatColor.GREEN + "buy it for $" + scamValue);
						} else {
							player.sendMessage(ChatColor.GREEN + "Value: $" + value);
						}
					} catch (Exception e1 ){
						e1.printStackTrace();
					}
					return;
				}
			}
		}
	}
	
	@EventHandler
	public void inventoryclose(InventoryCloseEvent e){
		if (e.getInventory().getHolder() instanceof Player && e.getInventory().getName().equalsIgnoreCase("General Store")){
			Inventory inv = e.getInventory();
			ItemStack[] items = inv.getContents();
			if(items.length >= 49){
				// A button still present means no sale finished, so the goods go back to the
				// player.
				if(items[49]!=null || items[40]!=null){
					Player player = (Player) e.getPlayer();
					player.sendMessage(ChatColor.RED + "Selling canceled!");
					// The buttons are removed first so that they are not copied into the player's
					// inventory.
					inv.remove(inv.getItem(49));
					inv.remove(inv.getItem(40));
					items = inv.getContents();
					for (ItemStack itm : items) {
						if (itm != null){
							player.getInventory().addItem(itm.clone());
						}
					}
					// Resyncs the client's view after items were added from the server side.
					player.updateInventory();
				} 
			}
		}
	}
}
