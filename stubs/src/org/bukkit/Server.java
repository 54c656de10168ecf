// Stand-in for the Minecraft server that loads the plug-in, and Bukkit's Server and ServicesManager.
package org.bukkit;

import java.io.InputStream;
import java.util.*;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	World world = new World("world");
	PluginManager pluginManager = new PluginManager();
	Player player;
	Economy economy;

	public Server(boolean op, Economy economy) {
		Bukkit.server = this;
		player = new Player("Steve", op);
		this.economy = economy;
	}

	public static void main(String[] args) throws Exception {
		new Server(!Arrays.asList(args).contains("guest"), new Economy()).start(System.in);
	}

	public void start(InputStream input) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile();
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.setEnabled(true);
		for (Scanner in = new Scanner(input); in.hasNextLine();) {
			String line = in.nextLine().trim();
			String[] word = line.split(" +");
			String label = word[0].replaceFirst("/", "");
			// The result of onCommand is ignored here, whereas Bukkit sends the command's usage
			// message, if one is set, when it returns false.
			if (word[0].startsWith("/") && plugin.isEnabled() && description.get("commands." + label) != null)
				plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(word, 1, word.length));
			else if (word[0].equals("click")) {
				player.lookAt(new Block(new Location(world, Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3]))));
				pluginManager.callEvent(new PlayerInteractEvent(player, player.getTargetBlock(null, 0)));
			} else if (word[0].equals("put"))
				player.getOpenInventory().setItem(Integer.parseInt(word[1]), new ItemStack(Material.valueOf(word[2]), Integer.parseInt(word[3]), (short) 0));
			else if (word[0].equals("slot"))
				pluginManager.callEvent(new InventoryClickEvent(player, Integer.parseInt(word[1])));
			else if (word[0].equals("chest"))
				player.openInventory(new Inventory(54, line.substring(6), null));
			else if (word[0].equals("close"))
				player.closeInventory();
		}
		pluginManager.disablePlugin(plugin);
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public Server getServicesManager() { return this; }
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return service.isInstance(economy) ? new RegisteredServiceProvider<>(service.cast(economy)) : null; }
	/**
	 * No size check here; Bukkit throws IllegalArgumentException when size is not a multiple of 9.
	 */
	public Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title, owner); }
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
}
