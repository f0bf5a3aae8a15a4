// Stand-in for the Bukkit API (the host is not rebuilt): only what RedstoneGear and the stand-in server use.
package org.bukkit;

public enum Material {
	CHAINMAIL_HELMET, CHAINMAIL_CHESTPLATE, CHAINMAIL_LEGGINGS, CHAINMAIL_BOOTS,
	IRON_SWORD, BOW, IRON_PICKAXE, IRON_AXE, IRON_SPADE, IRON_HOE,
	REDSTONE_BLOCK, STICK, STRING
}
