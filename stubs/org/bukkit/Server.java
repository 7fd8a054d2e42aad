// Stand-in for the Minecraft server that loads a Bukkit plugin; its main is the start.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit's Server is an interface with no such method; here plugin.yml's main class is built
	 * through its no-argument constructor and enabled at once.
	 */
	public void load(File pluginsFolder) throws ReflectiveOperationException {
		YamlConfiguration description = YamlConfiguration.loadConfiguration(
				new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.getString("name")));
		plugin.onEnable();
	}

	// One player in the world args[0], with the permissions args[1..], joins, dies and respawns.
	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		server.load(new File("plugins"));
		PlayerInventory inventory = new PlayerInventory();
		Player player = new Player(() -> args[0], List.of(args).subList(1, args.length), inventory);
		server.pluginManager.callEvent(new PlayerJoinEvent(player));
		System.out.println("After join: " + inventory);
		List<ItemStack> drops = new ArrayList<>(inventory.values());
		inventory.clear();
		server.pluginManager.callEvent(new PlayerDeathEvent(drops));
		System.out.println("Drops: " + drops);
		server.pluginManager.callEvent(new PlayerRespawnEvent(player));
		System.out.println("After respawn: " + inventory);
	}
}
