/*
 * Runs the plugin's startup and its two commands, and builds the store window. On enable it writes
 * the default config and the bundled worth.yml to disk if they are absent. It then binds the Vault
 * economy into the static econ field, and registers the listener only after that succeeds. The
 * gsign command saves the block the player is looking at as the store sign, and gsell opens the
 * window directly. openInvy builds a 54-slot window with two wool buttons, at slots 49 and 40,
 * which the listener recognises by its title and those slot numbers.
 */
package me.Nman.GeneralStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class GeneralStore extends JavaPlugin{
	/**
	 * Used only to check whether a default config must be written on enable.
	 */
	File configFile = new File(getDataFolder() + "/config.yml");
	/**
	 * Relative to the server's working directory; the listener reads prices from this same path.
	 */
	File worth = new File("plugins/GeneralStore/worth.yml");
    /**
     * Static so that addMoney can deposit without a plugin instance; it stays null until
     * setupEconomy finds a provider.
     */
    public static Economy econ = null;
	
	public void onDisable() {
		System.out.println("GeneralStore V1.0 exited successfully!");
	}

	public void onEnable() {
		System.out.println("GeneralStore V1.0 enabled!");
		//copy default config if needed
		if (!configFile.exists()){
            // copyDefaults pulls the config.yml bundled in the jar into the in-memory config, so
            // that saveConfig writes those defaults to disk.
            getConfig().options().copyDefaults(true);
        	saveConfig();
        }
		
		//copy worth if needed
		if(!worth.exists()){
			System.out.println("Inflated worth.yml");
			// The folder must exist before FileOutputStream can create the file inside it.
			worth.getParentFile().mkdirs();			
			copy(getResource("worth.yml"), worth);
		}
		
		// Returning here leaves the listener unregistered, so no sale can reach addMoney while
		// econ is null.
		if (!setupEconomy()) {
		      getLogger().severe(String.format("[%s] - Disabled due to no Vault dependency found!", getDescription().getName()));
		      getServer().getPluginManager().disablePlugin(this);
		      return;
		    }
				
		// Register events
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new GeneralStoreListener(this), this);
	}
	
	public boolean onCommand(CommandSender sender, Command cmd,	String Commandlabel, String[] args) {
		Player player = (Player) sender;
		if(Commandlabel.equalsIgnoreCase("gsign")){
			if(player.hasPermission("GeneralStore.gsign")==true){
				// With a null transparency set, only air is treated as see-through, and the search
				// reaches at most 10 blocks.
				Block target = player.getTargetBlock(null, 10);
				Location loc = target.getLocation();
				// Stored as whole block coordinates; the listener reads them back with getInt and
				// compares block positions.
				getConfig().set("sign.cordx", loc.getBlockX());
				getConfig().set("sign.cordy", loc.getBlockY());
				getConfig().set("sign.cordz", loc.getBlockZ());
				getConfig().set("sign.world", loc.getWorld().getName());
				saveConfig();
				reloadConfig();
				sender.sendMessage(ChatColor.GREEN + "General Store sign set to: " + "world: " + loc.getWorld().getName() + " X: " + loc.getBlockX() + " Y: " + loc.getBlockY() + " Z: " + loc.getBlockZ());
			}
		}
		if(Commandlabel.equalsIgnoreCase("gsell")){
			// This permission lets a player open the store without walking to the sign.
			if(player.hasPermission("GeneralStore.nosign")==true){
				openInvy(player);
			}
		}
		return false;
	}
	
	private void copy(InputStream in, File file) {
        try {
            OutputStream out = new FileOutputStream(file);
            // Copies in 1024-byte chunks until read returns no more bytes, then closes both
            // streams.
            byte[] buf = new byte[1024];
            int len;
            while((len=in.read(buf))>0){
                out.write(buf,0,len);
            }
            out.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
	 }
	
	private boolean setupEconomy()
	  {
	    RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(Economy.class);
	    if (economyProvider != null) {
	      econ = economyProvider.getProvider();
	    }

	    return econ != null;
	 }
	
	/**
	 * Returns the economy's success flag; the sell handler removes the buttons only when this is
	 * true.
	 */
	public static boolean addMoney(Player p, double amount){
	    EconomyResponse r = econ.depositPlayer(p.getName(), amount);
	    if(r.transactionSuccess()) {
	    	return true;
	    } else {
	    	return false;
	    }
	}

	public static void openInvy(Player player){
		// 9*6 gives 54 slots, indexes 0 to 53; the listener matches this window by the exact title
		// "General Store".
		Inventory inv = Bukkit.getServer().createInventory(player, 9*6, "General Store");

		ItemStack item = new ItemStack(Material.WOOL, 1, DyeColor.LIME.getWoolData());
		ItemMeta im = item.getItemMeta();
		im.setDisplayName(ChatColor.GREEN + "sell");
		ArrayList<String> lores = new ArrayList<String>();
		lores.add(ChatColor.DARK_PURPLE + "Click to sell items in store window.");
		im.setLore(lores);
		item.setItemMeta(im);
		
		ItemStack item2 = new ItemStack(Material.WOOL, 1, DyeColor.GRAY.getWoolData());
		ItemMeta im2 = item.getItemMeta();
		im2.setDisplayName(ChatColor.GREEN + "value");
		ArrayList<String> lores2 = new ArrayList<String>();
		lores2.add(ChatColor.DARK_PURPLE + "Click to see the value of the items.");
		im2.setLore(lores2);
		item2.setItemMeta(im2);

		// Slot 49 sells and slot 40 shows the value; the listener hard-codes both indexes.
		inv.setItem(49, item);
		inv.setItem(40, item2);

		player.openInventory(inv);
	}
}
