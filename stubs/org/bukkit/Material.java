// Stand-in for Bukkit's Material: the item types used here.
package org.bukkit;

public enum Material {
	COMPASS, BOOK, PAPER, CLOCK, DIAMOND_SWORD, NETHER_STAR, WOOL
}
