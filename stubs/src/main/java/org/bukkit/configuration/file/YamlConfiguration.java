// Bukkit stand-in: SnakeYAML reads the file; a missing file or key reads as empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Object root;

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (FileInputStream in = new FileInputStream(file)) {
            config.root = new Yaml().load(in);
        } catch (IOException e) {
        }
        return config;
    }

    private <T> T get(String path, T empty) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        // Casts without converting, so getString on a number throws, where Bukkit gives its text.
        return value == null ? empty : (T) value;
    }

    public String getString(String path) { return get(path, null); }
    public boolean getBoolean(String path) { return get(path, false); }
    public int getInt(String path) { return get(path, 0); }
    public List<String> getStringList(String path) { return get(path, new ArrayList<>()); }
}
