// Vault API stand-in, with the economy plug-in behind it: balances in memory.
package net.milkbowl.vault.economy;

import java.util.*;

public class Economy {
	Map<String, Double> balances = new HashMap<>();

	public EconomyResponse depositPlayer(String playerName, double amount) {
		if (amount < 0) return new EconomyResponse(false);
		balances.merge(playerName, amount, Double::sum);
		System.out.println("Deposited $" + amount + " to " + playerName + ", balance $" + balances.get(playerName));
		return new EconomyResponse(true);
	}
}
