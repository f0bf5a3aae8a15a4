/*
 * Registers ten crafting recipes that turn redstone blocks, plus sticks or string, into named,
 * enchanted chainmail armour, iron tools, an iron sword and a bow, all carrying the same dark red
 * name prefix and three-line lore. The recipes are added once from onEnable, through one helper
 * per item; each helper builds its result stack, writes the name and lore onto it, then registers
 * a shaped pattern. onCommand rebuilds the same ten stacks on each call and gives them all to a
 * player who runs the command under the label "verysecretcommand". It also re-registers the helmet
 * recipe whenever the server lists none for it.
 */
package me.zenvavel.redstonegear;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class RedstoneGear extends JavaPlugin {
	
	/**
	 * Each helper builds and registers one recipe on its own and shares no fields with the others,
	 * so these calls can be reordered without changing the result.
	 */
	public void onEnable(){
		hrecipe();
		precipe();
		lrecipe();
		brecipe();
		swordrecipe();
		bowrecipe();
		pickrecipe();
		axerecipe();
		spaderecipe();
		hoerecipe();
	}
	
	private void hrecipe(){
		ItemStack helmet = new ItemStack(Material.CHAINMAIL_HELMET, 1);
		// Unbreaking 4 is above the vanilla maximum of 3, so the unsafe variant is needed;
		// Bukkit's checked addEnchantment rejects levels past the maximum.
		helmet.addUnsafeEnchantment(Enchantment.DURABILITY, 4);
		// The meta is fetched after enchanting because Bukkit hands out a copy of the item's meta.
		// Writing back a copy taken before the enchantments were added would drop them.
		ItemMeta helmetMeta = helmet.getItemMeta();
		helmetMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Helmet");
		helmetMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		// Without this write-back the display name and lore set on the copy never reach the stack.
		helmet.setItemMeta(helmetMeta);	
		ShapedRecipe hrecipe = new ShapedRecipe(helmet);
		// A two-row pattern takes five redstone blocks in an upside-down U.
		hrecipe.shape(new String[] {"@@@","@ @"});
		// Each ingredient key must already appear in the shape, so shape() has to be called before
		// setIngredient().
		hrecipe.setIngredient('@', Material.REDSTONE_BLOCK);
		// The server keeps its own reference to this recipe; the helper keeps nothing.
		Bukkit.getServer().addRecipe(hrecipe);
	}
	private void precipe(){
		ItemStack plate = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
		plate.addUnsafeEnchantment(Enchantment.DURABILITY, 4);
		ItemMeta plateMeta = plate.getItemMeta();
		plateMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Chestplate");
		plateMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		plate.setItemMeta(plateMeta);	
		ShapedRecipe precipe = new ShapedRecipe(plate);
		// The gap at the top centre leaves eight blocks.
		precipe.shape(new String[] {"@ @","@@@","@@@"});
		precipe.setIngredient('@', Material.REDSTONE_BLOCK);
		Bukkit.getServer().addRecipe(precipe);
	}
	private void lrecipe(){
		ItemStack leg = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1);
		leg.addUnsafeEnchantment(Enchantment.DURABILITY, 4);
		ItemMeta legMeta = leg.getItemMeta();
		legMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Leggings");
		legMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		leg.setItemMeta(legMeta);	
		ShapedRecipe lrecipe = new ShapedRecipe(leg);
		// The pattern is a full top row over two side columns, seven blocks in all.
		lrecipe.shape(new String[] {"@@@","@ @","@ @"});
		lrecipe.setIngredient('@', Material.REDSTONE_BLOCK);
		Bukkit.getServer().addRecipe(lrecipe);
	}
	private void brecipe(){
		ItemStack boot = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
		boot.addUnsafeEnchantment(Enchantment.DURABILITY, 4);
		// Feather Falling 4 is added next to Unbreaking 4; the boots are the only armour piece
		// with a second enchantment.
		boot.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 4);
		ItemMeta bootMeta = boot.getItemMeta();
		bootMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Boots");
		bootMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		boot.setItemMeta(bootMeta);	
		ShapedRecipe brecipe = new ShapedRecipe(boot);
		// Two rows of side columns need four blocks.
		brecipe.shape(new String[] {"@ @","@ @"});
		brecipe.setIngredient('@', Material.REDSTONE_BLOCK);
		Bukkit.getServer().addRecipe(brecipe);
	}
	private void swordrecipe(){
		ItemStack sword = new ItemStack(Material.IRON_SWORD);
		// The tools and sword use Unbreaking 3, within the vanilla cap, while the armour pieces
		// use 4.
		sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		sword.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		sword.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 1);
		ItemMeta swordMeta = sword.getItemMeta();
		swordMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Sword");
		swordMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		sword.setItemMeta(swordMeta);	
		ShapedRecipe swordrecipe = new ShapedRecipe(sword);
		// The pattern is a single middle column: two blocks above one stick.
		swordrecipe.shape(new String[] {" @ "," @ "," # "});
		swordrecipe.setIngredient('@', Material.REDSTONE_BLOCK);
		swordrecipe.setIngredient('#', Material.STICK);
		Bukkit.getServer().addRecipe(swordrecipe);
	}
	private void bowrecipe(){
		ItemStack bow = new ItemStack(Material.BOW);
		bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1);
		bow.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 1);
		ItemMeta bowMeta = bow.getItemMeta();
		bowMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Bow");
		bowMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		bow.setItemMeta(bowMeta);	
		ShapedRecipe bowrecipe = new ShapedRecipe(bow);
		// Three blocks form the arc on the left and middle columns, with three string down the
		// right column.
		bowrecipe.shape(new String[] {" @#","@ #"," @#"});
		bowrecipe.setIngredient('@', Material.REDSTONE_BLOCK);
		// '#' stands for string here, while the tool recipes use it for sticks; each recipe keeps
		// its own key map.
		bowrecipe.setIngredient('#', Material.STRING);
		Bukkit.getServer().addRecipe(bowrecipe);
	}
	private void pickrecipe(){
		ItemStack pick = new ItemStack(Material.IRON_PICKAXE);
		pick.addUnsafeEnchantment(Enchantment.DIG_SPEED, 3);
		pick.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		pick.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 1);
		ItemMeta pickMeta = pick.getItemMeta();
		pickMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Pickaxe");
		pickMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		pick.setItemMeta(pickMeta);	
		ShapedRecipe pickrecipe = new ShapedRecipe(pick);
		// Three blocks across the top over a two-stick handle in the centre column.
		pickrecipe.shape(new String[] {"@@@"," # "," # "});
		pickrecipe.setIngredient('@', Material.REDSTONE_BLOCK);
		pickrecipe.setIngredient('#', Material.STICK);
		Bukkit.getServer().addRecipe(pickrecipe);
	}
	private void axerecipe(){
		ItemStack axe = new ItemStack(Material.IRON_AXE);
		axe.addUnsafeEnchantment(Enchantment.DIG_SPEED, 3);
		axe.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		ItemMeta axeMeta = axe.getItemMeta();
		axeMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Axe");
		axeMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		axe.setItemMeta(axeMeta);	
		ShapedRecipe axerecipe = new ShapedRecipe(axe);
		// The axe head takes three blocks in the top-left corner, with two sticks down the middle
		// column.
		axerecipe.shape(new String[] {"@@ ","@# "," # "});
		axerecipe.setIngredient('@', Material.REDSTONE_BLOCK);
		axerecipe.setIngredient('#', Material.STICK);
		Bukkit.getServer().addRecipe(axerecipe);
	}
	private void spaderecipe(){
		ItemStack spade = new ItemStack(Material.IRON_SPADE);
		spade.addUnsafeEnchantment(Enchantment.DIG_SPEED, 3);
		spade.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		ItemMeta spadeMeta = spade.getItemMeta();
		spadeMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Spade");
		spadeMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		spade.setItemMeta(spadeMeta);	
		ShapedRecipe spaderecipe = new ShapedRecipe(spade);
		// The pattern is one block over two sticks in the middle column.
		spaderecipe.shape(new String[] {" @ "," # "," # "});
		spaderecipe.setIngredient('@', Material.REDSTONE_BLOCK);
		spaderecipe.setIngredient('#', Material.STICK);
		Bukkit.getServer().addRecipe(spaderecipe);
	}
	private void hoerecipe(){
		ItemStack hoe = new ItemStack(Material.IRON_HOE);
		hoe.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		ItemMeta hoeMeta = hoe.getItemMeta();
		hoeMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Hoe");
		hoeMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		hoe.setItemMeta(hoeMeta);	
		ShapedRecipe hoerecipe = new ShapedRecipe(hoe);
		// Two blocks on top with the handle in the centre column, so the blade hangs over the top
		// left.
		hoerecipe.shape(new String[] {"@@ "," # "," # "});
		hoerecipe.setIngredient('@', Material.REDSTONE_BLOCK);
		hoerecipe.setIngredient('#', Material.STICK);
		Bukkit.getServer().addRecipe(hoerecipe);
	}
	
	/**
	 * Rebuilds all ten reward stacks on every call, even before it checks who sent the command,
	 * then hands them out only to players. These stacks repeat the steps in the recipe helpers as
	 * separate instances. A change to an item's enchantments, name or lore must be made in both
	 * places, or given items and crafted items will differ.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		ItemStack axe = new ItemStack(Material.IRON_AXE);
		axe.addUnsafeEnchantment(Enchantment.DIG_SPEED, 3);
		axe.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		ItemMeta axeMeta = axe.getItemMeta();
		axeMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Axe");
		axeMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		axe.setItemMeta(axeMeta);	
		ItemStack hoe = new ItemStack(Material.IRON_HOE);
		hoe.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		ItemMeta hoeMeta = hoe.getItemMeta();
		hoeMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Hoe");
		hoeMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		hoe.setItemMeta(hoeMeta);	
		ItemStack spade = new ItemStack(Material.IRON_SPADE);
		spade.addUnsafeEnchantment(Enchantment.DIG_SPEED, 3);
		spade.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		ItemMeta spadeMeta = spade.getItemMeta();
		spadeMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Spade");
		spadeMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		spade.setItemMeta(spadeMeta);	
		ItemStack pick = new ItemStack(Material.IRON_PICKAXE);
		pick.addUnsafeEnchantment(Enchantment.DIG_SPEED, 3);
		pick.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		pick.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 1);
		ItemMeta pickMeta = pick.getItemMeta();
		pickMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Pickaxe");
		pickMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		pick.setItemMeta(pickMeta);	
		ItemStack bow = new ItemStack(Material.BOW);
		bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1);
		bow.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 1);
		ItemMeta bowMeta = bow.getItemMeta();
		bowMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Bow");
		bowMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		bow.setItemMeta(bowMeta);	
		ItemStack sword = new ItemStack(Material.IRON_SWORD);
		sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		sword.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		sword.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 1);
		ItemMeta swordMeta = sword.getItemMeta();
		swordMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Sword");
		swordMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		sword.setItemMeta(swordMeta);
		ItemStack helmet = new ItemStack(Material.CHAINMAIL_HELMET, 1);
		helmet.addUnsafeEnchantment(Enchantment.DURABILITY, 4);
		ItemMeta helmetMeta = helmet.getItemMeta();
		helmetMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Helmet");
		helmetMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		helmet.setItemMeta(helmetMeta);	
		ShapedRecipe hrecipe = new ShapedRecipe(helmet);
		hrecipe.shape(new String[] {"@@@","@ @"});
		hrecipe.setIngredient('@', Material.REDSTONE_BLOCK);
		// The helmet recipe is added only when the server lists no recipe producing this result.
		// After onEnable that list is normally non-empty, so the recipe is registered here again
		// only if something has removed it since.
		if (Bukkit.getServer().getRecipesFor(helmet).isEmpty()) {
			Bukkit.getServer().addRecipe(hrecipe);
		}
		// Unlike the helmet, the boots, leggings and chestplate built below get no recipe check
		// here; they are only given.
		ItemStack boot = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
		boot.addUnsafeEnchantment(Enchantment.DURABILITY, 4);
		boot.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 4);
		ItemMeta bootMeta = boot.getItemMeta();
		bootMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Boots");
		bootMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		boot.setItemMeta(bootMeta);	
		ItemStack leg = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1);
		leg.addUnsafeEnchantment(Enchantment.DURABILITY, 4);
		ItemMeta legMeta = leg.getItemMeta();
		legMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Leggings");
		legMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		leg.setItemMeta(legMeta);	
		ItemStack plate = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
		plate.addUnsafeEnchantment(Enchantment.DURABILITY, 4);
		ItemMeta plateMeta = plate.getItemMeta();
		plateMeta.setDisplayName(ChatColor.DARK_RED + "Redstone Chestplate");
		plateMeta.setLore(Arrays.asList("Forged from the", "finest redstone blocks", "from Redstona!"));
		plate.setItemMeta(plateMeta);	
		
		// Only players have an inventory to receive the gear
		if (!(sender instanceof Player)) {
			// Returning true even for consoles and command blocks keeps Bukkit from printing the
			// command's usage text.
			return true;
		}
		Player p = (Player) sender;
		// The label compared is the alias the sender actually typed, ignoring case. Any other
		// label routed to this plugin runs the build steps above but gives nothing.
		if (commandLabel.equalsIgnoreCase("verysecretcommand")){
			// addItem returns a map of the stacks that did not fit; it is ignored here, so on a
			// full inventory the overflow is not given.
			p.getInventory().addItem(helmet);
			p.getInventory().addItem(plate);
			p.getInventory().addItem(leg);
			p.getInventory().addItem(boot);
			p.getInventory().addItem(sword);
			p.getInventory().addItem(bow);
			p.getInventory().addItem(axe);
			p.getInventory().addItem(pick);
			p.getInventory().addItem(spade);
			p.getInventory().addItem(hoe);
		}
		// The result is true on every path, including labels that match nothing.
		return true;
		
	}

}
