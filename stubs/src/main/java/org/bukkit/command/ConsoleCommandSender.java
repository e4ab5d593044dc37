// Stand-in for the Bukkit API's ConsoleCommandSender.
package org.bukkit.command;

import org.bukkit.Server;

public interface ConsoleCommandSender extends CommandSender {
    Server getServer();
}
