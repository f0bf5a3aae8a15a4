// Stand-in for the Bukkit API (the host is not rebuilt): only what RedstoneGear and the stand-in server use.
package org.bukkit.command;

public interface CommandSender {
}
