// Stand-in for Bukkit's Player: a player in a world, with permissions and an inventory.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;

public record Player(World getWorld, List<String> permissions, PlayerInventory getInventory) {
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
