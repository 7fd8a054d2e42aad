// Stand-in for Bukkit's ChatColor: colour codes.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replace(altColorChar, '\u00A7');
	}
}
