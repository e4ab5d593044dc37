// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    ;

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Keeps the code letter's case, whereas Bukkit lowercases it.
        return text.replaceAll(altColorChar + "(?=[0-9A-FK-ORXa-fk-orx])", "\u00a7");
    }
}
