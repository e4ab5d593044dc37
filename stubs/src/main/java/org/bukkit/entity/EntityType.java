// Stand-in for the Bukkit API's EntityType: a few of its constants.
package org.bukkit.entity;

public enum EntityType {
    ARMOR_STAND, PLAYER, CHICKEN, COW, PIG, SHEEP, ZOMBIE
}
