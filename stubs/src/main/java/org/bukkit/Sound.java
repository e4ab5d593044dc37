// Stand-in for the Bukkit API's Sound: the one constant the plug-in plays.
package org.bukkit;

public enum Sound {
    ENTITY_EXPERIENCE_ORB_PICKUP
}
