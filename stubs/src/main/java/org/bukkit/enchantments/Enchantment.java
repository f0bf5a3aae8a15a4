// Stand-in for the Bukkit API (the host is not rebuilt): only what RedstoneGear and the stand-in server use.
package org.bukkit.enchantments;

public enum Enchantment {
	DURABILITY, PROTECTION_FALL, DAMAGE_ALL, LOOT_BONUS_MOBS, LOOT_BONUS_BLOCKS, DIG_SPEED, ARROW_DAMAGE, ARROW_KNOCKBACK
}
