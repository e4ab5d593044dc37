// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
    Location getLocation();
    World getWorld();
    EntityType getType();
    boolean isDead();
    void remove();
    void setGravity(boolean gravity);
    void setCustomName(String name);
    void setCustomNameVisible(boolean flag);
}
