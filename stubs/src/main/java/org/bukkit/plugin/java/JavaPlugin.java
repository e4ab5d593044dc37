// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private static JavaPlugin plugin;
    private String name;

    protected JavaPlugin() { plugin = this; }
    public final void init(String name) { this.name = name; }
    public void onEnable() { }
    public void onDisable() { }
    /**
     * Returns the last plugin constructed, cast to clazz, whereas Bukkit finds the plugin whose
     * loader loaded clazz.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) { return clazz.cast(plugin); }

    public void saveResource(String resourcePath, boolean replace) {
        File file = new File("plugins/" + name, resourcePath);
        file.getParentFile().mkdirs();
        if (replace) file.delete();
        try (InputStream in = getClass().getResourceAsStream("/" + resourcePath)) {
            if (!file.exists()) Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
