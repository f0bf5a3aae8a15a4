// Stand-in for the host, a Bukkit server (not rebuilt): it loads a plug-in through its plugin.yml,
// enables it, keeps its recipes and routes typed commands to it. The tests use the same loading and routing.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer extends Server {

	private final JavaPlugin plugin;
	private final Map<String, Object> commands;

	/** Loads the plug-in from its jar (or classes folder) as plugin.yml describes it, and enables it. */
	public StandInServer(File pluginFile) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, StandInServer.class.getClassLoader());
		URL descriptionFile = loader.findResource("plugin.yml");
		if (descriptionFile == null) {
			throw new IllegalArgumentException("No plugin.yml in " + pluginFile);
		}
		Map<String, Object> description;
		try (InputStream in = descriptionFile.openStream()) {
			description = new Yaml().load(in);
		}
		@SuppressWarnings("unchecked")
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		commands = declared == null ? Collections.<String, Object>emptyMap() : declared;
		plugin = Class.forName((String) description.get("main"), true, loader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		Bukkit.setServer(this);
		System.out.println("Enabling " + description.get("name") + " " + description.get("version"));
		plugin.onEnable();
	}

	/** Runs a typed command line (without its "/"): a command that plugin.yml declares goes to the plug-in. */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		String name = words[0].toLowerCase(Locale.ROOT);
		// Only names declared under commands match, lowercased; aliases in plugin.yml are ignored,
		// unlike Bukkit.
		if (!commands.containsKey(name)) {
			System.out.println("Unknown command");
			return false;
		}
		// On false, Bukkit shows the usage from plugin.yml; here false is only returned.
		return plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** java -jar this.jar plugin.jar: prints the recipes, then reads commands; "/..." is a player's, the rest the console's. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File(args[0]));
		for (ShapedRecipe recipe : server.getRecipes()) {
			System.out.println("Recipe " + recipe.getResult() + " shape " + Arrays.toString(recipe.getShape()) + " " + recipe.getIngredientMap());
		}
		Player player = new Player();
		CommandSender console = new CommandSender() {
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.startsWith("/")) {
				server.dispatch(player, line.substring(1));
				System.out.println("Player's inventory:");
				for (ItemStack item : player.getInventory().getContents()) {
					System.out.println("  " + item);
				}
			} else if (!line.trim().isEmpty()) {
				server.dispatch(console, line);
			}
		}
	}
}
