/*
 * Checks the plug-in end to end through StandInServer: each test loads it from the built classes,
 * then inspects the recipes its onEnable registered and the items a dispatched command gives a
 * player. Expected values are plain maps and lists compared by equality.
 */
package me.zenvavel.redstonegear;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

public class RedstoneGearTest {

	private static final List<String> LORE = Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!");

	private StandInServer server;

	/**
	 * Runs before each test, so every test starts from a freshly enabled plug-in with its own
	 * recipe list.
	 */
	@Before
	public void enable() throws Exception {
		// loaded as a server does: through plugin.yml in the built classes
		server = new StandInServer(new File("target/classes"));
	}

	@Test
	public void onEnableRegistersTheTenRecipes() {
		List<ShapedRecipe> recipes = server.getRecipes();
		assertEquals(10, recipes.size());

		// The index relies on getRecipes keeping the order of the addRecipe calls: boots is the
		// fourth, like types[3] below.
		ShapedRecipe boots = recipes.get(3);
		assertArrayEquals(new String[] {"@ @", "@ @"}, boots.getShape());
		// Map.equals ignores key order and generic types, so {'@'=REDSTONE_BLOCK} with a boxed
		// Character key equals the recipe's map.
		assertEquals(map('@', Material.REDSTONE_BLOCK), boots.getIngredientMap());
		assertItem(boots.getResult(), Material.CHAINMAIL_BOOTS, "Boots", Enchantment.DURABILITY, 4, Enchantment.PROTECTION_FALL, 4);

		ShapedRecipe bow = recipes.get(5);
		assertArrayEquals(new String[] {" @#", "@ #", " @#"}, bow.getShape());
		assertEquals(map('@', Material.REDSTONE_BLOCK, '#', Material.STRING), bow.getIngredientMap());
		assertItem(bow.getResult(), Material.BOW, "Bow", Enchantment.ARROW_DAMAGE, 1, Enchantment.ARROW_KNOCKBACK, 1);
	}

	@Test
	public void verysecretcommandGivesAPlayerTheTenItems() {
		Player player = new Player();
		// dispatch returns false unless plugin.yml declares the lower-cased name, so true here
		// also needs onCommand to return true.
		assertTrue(server.dispatch(player, "verysecretcommand"));
		Material[] types = {Material.CHAINMAIL_HELMET, Material.CHAINMAIL_CHESTPLATE, Material.CHAINMAIL_LEGGINGS,
				Material.CHAINMAIL_BOOTS, Material.IRON_SWORD, Material.BOW, Material.IRON_AXE,
				Material.IRON_PICKAXE, Material.IRON_SPADE, Material.IRON_HOE};
		String[] names = {"Helmet", "Chestplate", "Leggings", "Boots", "Sword", "Bow", "Axe", "Pickaxe", "Spade", "Hoe"};
		List<ItemStack> items = player.getInventory().getContents();
		assertEquals(types.length, items.size());
		for (int i = 0; i < types.length; i++) {
			assertEquals(types[i], items.get(i).getType());
			// The prefix is what ChatColor.DARK_RED's toString gives: the section sign, then 4.
			assertEquals("\u00a74Redstone " + names[i], items.get(i).getItemMeta().getDisplayName());
		}

		// the console has no inventory: it gets nothing, and the command still succeeds
		assertTrue(server.dispatch(new CommandSender() {
		}, "verysecretcommand"));
		// the command registers no recipe again: the ten from onEnable stay the only ones
		assertEquals(10, server.getRecipes().size());
	}

	private static void assertItem(ItemStack item, Material type, String name, Object... enchantments) {
		assertEquals(type, item.getType());
		assertEquals("\u00a74Redstone " + name, item.getItemMeta().getDisplayName());
		assertEquals(LORE, item.getItemMeta().getLore());
		// Pairs such as (ARROW_DAMAGE, 1, ARROW_KNOCKBACK, 1) become {ARROW_DAMAGE=1,
		// ARROW_KNOCKBACK=1}.
		assertEquals(map(enchantments), item.getEnchantments());
	}

	private static Map<Object, Object> map(Object... keysAndValues) {
		Map<Object, Object> map = new LinkedHashMap<>();
		// Reads the arguments two at a time as key then value; an odd count throws
		// ArrayIndexOutOfBoundsException at the last key.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}
}
