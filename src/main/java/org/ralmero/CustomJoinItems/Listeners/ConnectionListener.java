/*
 * Bukkit event handlers that give the configured items on join and, when enabled, on respawn,
 * except in disabled worlds. They also empty death drops when that switch is on. They read the
 * static switches that Config sets, so Config must be built before any event arrives.
 */
package org.ralmero.CustomJoinItems.Listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class ConnectionListener implements Listener {
    private Config c;

    public ConnectionListener(Config c) {
        this.c = c;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        if (!Config.DISABLE_WORLDS.contains(p.getWorld().getName())) {
            if (Config.CLEAR_INV) {
                p.getInventory().clear();
            }
            // Amounts above 9 are treated as 9, so only entries 1 to 9 are ever given.
            int i = Config.JOIN_ITEMS_AMOUNT;
            if (i > 9) {
                i = 9;
            }
            // Counts down: with an amount of 3, items 3, 2 and then 1 are placed, and an amount of
            // 0 places none.
            for (; i != 0; i--) {
                if (c.hasPermission(i)) {
                    if (!p.hasPermission(c.getPermission(i))) {
                        continue;
                    }
                }
                // Because of the descending order, when two entries share a slot the
                // lower-numbered one is written last and stays.
                p.getInventory().setItem(c.getDisplaySlot(i), c.getItem(i));
            }
        }
    }

    @EventHandler
    public void onRespawn(PlayerRespawnEvent e) {
        Player p = e.getPlayer();
        // Same steps as onJoin, run only when items-on-respawn is true.
        if (Config.ITEMS_ON_RESPAWN && !Config.DISABLE_WORLDS.contains(p.getWorld().getName())) {
            if (Config.CLEAR_INV) {
                p.getInventory().clear();
            }
            int i = Config.JOIN_ITEMS_AMOUNT;
            if (i > 9) {
                i = 9;
            }
            for (; i != 0; i--) {
                if (c.hasPermission(i)) {
                    if (!p.hasPermission(c.getPermission(i))) {
                        continue;
                    }
                }
                p.getInventory().setItem(c.getDisplaySlot(i), c.getItem(i));
            }
        }
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        // Empties the death drop list in every world, disabled worlds included.
        if (Config.CLEAR_DROPS) {
            e.getDrops().clear();
        }
    }
}
