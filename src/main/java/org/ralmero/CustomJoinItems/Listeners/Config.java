/*
 * Reads the plugin's config.yml and turns its entries into items. The constructor first writes the
 * bundled default file if none exists, then copies the global switches into static fields that the
 * listener reads directly. Per-item settings live under join-items.<n> and are read again on every
 * call. The item builder, slot getter and permission getters therefore each take the item's number
 * and build their key from it.
 */
package org.ralmero.CustomJoinItems.Listeners;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.ralmero.CustomJoinItems.CustomJoinItems;

public class Config {
    private CustomJoinItems main;
    public static boolean AUTO_UPDATER;
    public static boolean CLEAR_INV;
    public static boolean CLEAR_DROPS;
    public static boolean ITEMS_ON_RESPAWN;
    public static List<String> DISABLE_WORLDS;
    /**
     * Number of numbered entries under join-items to hand out; the listener caps it at 9.
     */
    public static int JOIN_ITEMS_AMOUNT;

    public Config(CustomJoinItems main) {
        // Writes the bundled default config.yml only when none exists yet, so the reads below find
        // values.
        main.saveDefaultConfig();

        this.main = main;
        AUTO_UPDATER = main.getConfig().getBoolean("auto-updater");
        CLEAR_INV = main.getConfig().getBoolean("clear-inventory");
        CLEAR_DROPS = main.getConfig().getBoolean("clear-death-items");
        ITEMS_ON_RESPAWN = main.getConfig().getBoolean("items-on-respawn");
        DISABLE_WORLDS = main.getConfig().getStringList("disabled-worlds");
        JOIN_ITEMS_AMOUNT = main.getConfig().getInt("join-items-amount");
    }

    public ItemStack getItem(int item) {
        // Material.valueOf throws for an unknown or missing name, so every numbered entry needs a
        // valid material; the data value is narrowed to short.
        ItemStack stack = new ItemStack(
                Material.valueOf(main.getConfig().getString("join-items." + item + ".material")),
                main.getConfig().getInt("join-items." + item + ".item-amount"),
                (short) main.getConfig().getInt("join-items." + item + ".data-value")
        );

        String name = main.getConfig().getString("join-items." + item + ".display-name");
        List<String> lore = main.getConfig().getStringList("join-items." + item + ".lore");
        boolean ench = main.getConfig().getBoolean("join-items." + item + ".enchanted");

        boolean hasName = name != null && !name.equals("none");
        // Only the first lore line is checked, so a lore list starting with none is dropped
        // entirely.
        boolean hasLore = lore != null && !lore.isEmpty() && !"none".equals(lore.get(0));

        // The meta is fetched and set back only when a name, lore or enchantment changes it.
        if (hasName || hasLore || ench) {
            ItemMeta meta = stack.getItemMeta();

            if (hasName) {
                meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
            }
            if (hasLore) {
                List<String> coloredLore = new ArrayList<>();
                for (int i = 0; i != lore.size(); i++) {
                    coloredLore.add(ChatColor.translateAlternateColorCodes('&', lore.get(i)));
                }
                meta.setLore(coloredLore);
            }
            if (ench) {
                // Level 10 is above the normal limit, which the true flag allows.
                meta.addEnchant(Enchantment.DURABILITY, 10, true);
            }
            stack.setItemMeta(meta);
        }

        return stack;
    }

    // Slots in the config are 1-based
    public int getDisplaySlot(int item) {
        // For example, a display-slot of 1 becomes inventory index 0.
        return main.getConfig().getInt("join-items." + item + ".display-slot") - 1;
    }

    public boolean hasPermission(int item) {
        return main.getConfig().getBoolean("join-items." + item + ".requires-permission");
    }

    public String getPermission(int item) {
        String permission = main.getConfig().getString("join-items." + item + ".permission");
        if (permission == "none") {
            return "none";
        } else {
            return permission;
        }
    }
}
