// Stand-in for Bukkit's ItemMeta: display name, lore and enchantments.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.TreeMap;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta extends TreeMap<String, Object> {
	public void setDisplayName(String name) {
		put("name", name);
	}

	public void setLore(List<String> lore) {
		put("lore", lore);
	}

	/**
	 * ignoreLevelRestriction is ignored; Bukkit can refuse such levels.
	 */
	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		put(enchantment.name(), level);
	}
}
