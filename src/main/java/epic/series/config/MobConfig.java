/*
 * Reads YAML files by path, and finds the first listed plugin-folder file whose Entity key equals
 * a given name, or null if none does.
 */
package epic.series.config;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class MobConfig {
    public static YamlConfiguration getRaw(String path){
        return YamlConfiguration.loadConfiguration(new File(path));
    }

    public static File get(String entity){
        for(File file : new File("plugins//EpicMobRewards//").listFiles()){
            if (entity.equals(getRaw(String.valueOf(file)).getString("Entity"))) return file;
        }
        return null;
    }
}
