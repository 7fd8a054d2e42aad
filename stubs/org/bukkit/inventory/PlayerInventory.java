// Stand-in for Bukkit's PlayerInventory: items by slot index, printed slot by slot.
package org.bukkit.inventory;

import java.util.TreeMap;

public class PlayerInventory extends TreeMap<Integer, ItemStack> {
	public void setItem(int index, ItemStack item) {
		put(index, item);
	}
}
