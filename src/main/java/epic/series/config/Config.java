package epic.series.config;

import epic.series.EpicMobRewards;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
    public static YamlConfiguration get(String name){
        return YamlConfiguration.loadConfiguration(new File(EpicMobRewards.getPlugin(EpicMobRewards.class).getDataFolder(), name + ".yml"));
    }
}
