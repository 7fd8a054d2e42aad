// Stand-in for Bukkit's PlayerDeathEvent: a player dies; what is left in the drops after the event is dropped.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.inventory.ItemStack;

public record PlayerDeathEvent(List<ItemStack> getDrops) {
}
