// Stand-in for the Bukkit API's Particle: a few of its constants.
package org.bukkit;

public enum Particle {
    CLOUD, FLAME, HEART, NOTE, SMOKE
}
