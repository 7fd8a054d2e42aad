/*
 * Tests the CustomJoinItems plugin end to end: each test writes a config.yml into a temporary
 * plugins folder, enables the plugin through the stub Server, fires join, respawn or death events
 * at stub players and checks the inventories or drops that result. Inventories are compared by
 * their string form, where each slot prints as amount, material, data value and meta map.
 */
package org.ralmero.CustomJoinItems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CustomJoinItemsTest {
	static final String CONFIG = """
			clear-inventory: true
			clear-death-items: true
			items-on-respawn: true
			disabled-worlds: [lobby]
			join-items-amount: 3
			join-items:
			  1: {material: COMPASS, item-amount: 1, display-slot: 1, display-name: '&aGo', lore: ['&7a', b], enchanted: true}
			  2: {material: BOOK, item-amount: 2, data-value: 3, display-slot: 2, display-name: none, lore: [none, x],
			      requires-permission: true, permission: vip}
			  3: {material: PAPER, display-slot: 1}
			""";
	/**
	 * The inventory that player() builds, left unchanged: wool in slot 5.
	 */
	static final String KEPT = "{5=1 WOOL:0 {}}";
	/**
	 * Expected after a granted join: item 1 lands in slot 0 for display-slot 1, its '&' codes
	 * become '§', the enchantment prints as DURABILITY level 10, and the slot 5 wool is gone.
	 */
	static final String COMPASS = "{0=1 COMPASS:0 {DURABILITY=10, lore=[§7a, b], name=§aGo}}";

	@TempDir
	Path plugins;

	Server enable(String config) throws Exception {
		if (config != null) {
			// Written before load so the plugin finds it; with null no file exists, and
			// startWritesDefaultConfig checks that one gets created.
			Files.writeString(Files.createDirectories(plugins.resolve("CustomJoinItems")).resolve("config.yml"), config);
		}
		Server server = new Server();
		server.load(plugins.toFile());
		return server;
	}

	static Player player(String world, String... permissions) {
		PlayerInventory inventory = new PlayerInventory();
		inventory.setItem(5, new ItemStack(Material.WOOL, 1, (short) 0));
		return new Player(() -> world, List.of(permissions), inventory);
	}

	@Test
	void startWritesDefaultConfig() throws Exception {
		enable(null);
		assertTrue(Files.exists(plugins.resolve("CustomJoinItems/config.yml")));
	}

	@Test
	void joinGivesItemsByPermissionOutsideDisabledWorlds() throws Exception {
		Server server = enable(CONFIG);
		List<String> inventories = new ArrayList<>();
		for (Player player : List.of(player("world"), player("world", "vip"), player("lobby", "vip"))) {
			server.getPluginManager().callEvent(new PlayerJoinEvent(player));
			inventories.add(player.getInventory().toString());
		}
		// vip adds the book in slot 1 with data value 3 and an empty meta; a player in the
		// disabled world lobby keeps the wool and gets nothing.
		assertEquals(List.of(COMPASS, COMPASS.replace("}}", "}, 1=2 BOOK:3 {}}"), KEPT), inventories);
	}

	@Test
	void respawnGivesItemsOnlyWhenItemsOnRespawn() throws Exception {
		for (String setting : List.of("true", "false")) {
			Player player = player("world");
			enable(CONFIG.replace("respawn: true", "respawn: " + setting)).getPluginManager()
					.callEvent(new PlayerRespawnEvent(player));
			// With items-on-respawn false, the inventory stays exactly as built, wool included.
			assertEquals(setting.equals("true") ? COMPASS : KEPT, player.getInventory().toString());
		}
	}

	@Test
	void deathClearsDrops() throws Exception {
		List<ItemStack> drops = new ArrayList<>(player("world").getInventory().values());
		enable(CONFIG).getPluginManager().callEvent(new PlayerDeathEvent(drops));
		// clear-death-items is true in CONFIG, so the handler must empty the very list it was
		// given.
		assertEquals(List.of(), drops);
	}
}
