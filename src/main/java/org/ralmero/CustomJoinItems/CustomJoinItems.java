/*
 * Plugin entry point: on enable, it loads settings into Config and registers the listener that
 * hands out the configured items.
 */
package org.ralmero.CustomJoinItems;

import org.bukkit.plugin.java.JavaPlugin;
import org.ralmero.CustomJoinItems.Listeners.Config;
import org.ralmero.CustomJoinItems.Listeners.ConnectionListener;

public class CustomJoinItems extends JavaPlugin {

	public void onEnable() {
		Config config = new Config(this);
		getServer().getPluginManager().registerEvents(new ConnectionListener(config), this);
	}
}
