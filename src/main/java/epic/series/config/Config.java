/*
 * Loads the YAML file with the given base name from the plugin folder, through MobConfig.getRaw.
 */
package epic.series.config;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
    public static YamlConfiguration get(String name){
        return MobConfig.getRaw("plugins//EpicMobRewards//" + name + ".yml");
    }
}
