// Vault API stand-in.
package net.milkbowl.vault.economy;

public class EconomyResponse {
	boolean success;

	public EconomyResponse(boolean success) { this.success = success; }
	public boolean transactionSuccess() { return success; }
}
