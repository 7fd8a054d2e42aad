// Stand-in for Bukkit's ItemStack: material, amount, data value and meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material material;
	private final int amount;
	private final short data;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material material, int amount, short data) {
		this.material = material;
		this.amount = amount;
		this.data = data;
	}

	// A copy, as in Bukkit: changes count once setItemMeta writes it back.
	public ItemMeta getItemMeta() {
		return (ItemMeta) meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public String toString() {
		return amount + " " + material + ":" + data + " " + meta;
	}
}
