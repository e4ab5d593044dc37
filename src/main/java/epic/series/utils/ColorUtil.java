/*
 * Turns &-prefixed colour codes in text into the section-sign codes that chat uses.
 */
package epic.series.utils;

import org.bukkit.ChatColor;

public class ColorUtil {
    public static String translate(String text){
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
