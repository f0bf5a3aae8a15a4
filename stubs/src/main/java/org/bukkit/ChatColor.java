// Stand-in for the Bukkit API (the host is not rebuilt): only what RedstoneGear and the stand-in server use.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
