// Stand-in for the Bukkit API (the host is not rebuilt): only what RedstoneGear and the stand-in server use.
package org.bukkit.command;

public class Command {

	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
