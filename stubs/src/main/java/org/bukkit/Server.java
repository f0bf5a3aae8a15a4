// Stand-in for the Bukkit API (the host is not rebuilt): only what RedstoneGear and the stand-in server use.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class Server {

	private final List<ShapedRecipe> recipes = new ArrayList<>();

	public boolean addRecipe(ShapedRecipe recipe) {
		return recipes.add(recipe);
	}

	/** The recipes whose result is of the given item's type. */
	public List<ShapedRecipe> getRecipesFor(ItemStack result) {
		List<ShapedRecipe> found = new ArrayList<>();
		for (ShapedRecipe recipe : recipes) {
			if (recipe.getResult().getType() == result.getType()) {
				found.add(recipe);
			}
		}
		return found;
	}

	public List<ShapedRecipe> getRecipes() {
		return recipes;
	}
}
