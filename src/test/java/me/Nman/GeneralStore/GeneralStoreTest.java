package me.Nman.GeneralStore;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Server;
import org.junit.*;

public class GeneralStoreTest {
	/**
	 * ITEMS ends in "slot " so a test can append the button slot: 40 for value or 49 for sell, as
	 * listed by /gsell.
	 */
	static final String CONFIG = "plugins/GeneralStore/config.yml", ITEMS = "/gsell\nput 0 DIAMOND 2\nput 1 GOLD_INGOT 3\nslot ";
	boolean op = true;
	Economy economy = new Economy();

	@Before @After
	public void freshServer() {
		// econ is static and would otherwise carry over into the next test.
		GeneralStore.econ = null;
		new File(CONFIG).delete();
		new File("plugins/GeneralStore/worth.yml").delete();
	}

	String play(String lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(seen));
		new Server(op, economy).start(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(console);
		return seen.toString();
	}

	void scam(String rate) throws IOException {
		Files.write(Paths.get(CONFIG), ("scam: {scam: true, rate: " + rate + "}").getBytes());
	}

	@Test
	public void enableCopiesDefaultsOrDisablesWithoutVault() throws Exception {
		// With no economy, getRegistration finds no instance and returns null.
		economy = null;
		assertTrue(play("click 0 0 0\n/gsell").endsWith("\nInflated worth.yml\nGeneralStore V1.0 exited successfully!\n"));
		assertTrue(new File(CONFIG).exists());
	}

	@Test
	public void signIsSavedAndOpensTheStore() throws Exception {
		assertFalse(play("click 1 2 3\n/gsign\nclick 1 1 1").contains(" Store:"));
		assertTrue(play("click 1 2 3").contains(" Store:"));
	}

	@Test
	public void gsellNeedsPermission() throws Exception {
		assertTrue(play("/gsell").contains("40: 1 WOOL:7 value [Click to see the value of the items.]\n  49: 1 WOOL:5 sell"));
		op = false;
		// Without op, hasPermission is false for every permission.
		assertFalse(play("click 5 5 5\n/gsign\n/gsell").contains(" Store"));
	}

	@Test
	public void valueButtonTellsWorthAndScamPrice() throws Exception {
		assertTrue(play(ITEMS + 40).contains("Value: $260.0\nGeneralStore"));
		scam("0.3333");
		assertTrue(play(ITEMS + 40).contains("only\nbuy it for $173.34"));
	}

	@Test
	public void sellButtonPaysOrGivesItemsBack() throws Exception {
		assertTrue(play(ITEMS + 49).contains("Sold for $260.0\nDeposited $260.0 to Steve, balance $260.0\nGeneral"));
		assertFalse(play("chest General Store\nput 0 DIAMOND 2\nput 49 WOOL 1\nslot 49\nclose").contains("Steve"));
		scam("2");
		assertTrue(play(ITEMS + 49).contains("occurred!\nSelling canceled!\nSteve's inventory:\n  0: 2 DIAMOND"));
	}
}
