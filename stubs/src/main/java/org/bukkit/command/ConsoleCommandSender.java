// Bukkit stand-in.
package org.bukkit.command;

import org.bukkit.Server;

public interface ConsoleCommandSender extends CommandSender {
    Server getServer();
}
