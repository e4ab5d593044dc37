/*
 * Plugin entry point: on enable it copies the bundled chicken.yml and config.yml into the data
 * folder, leaving existing copies untouched, then registers the death listener that applies
 * per-mob rewards. Disabling does nothing.
 */
package epic.series;

import epic.series.manager.KillMobManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class EpicMobRewards extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage("§d§lEPIC MOB REWARDS v0.2");
        Bukkit.getConsoleSender().sendMessage("§aLoading config's...");
        saveResource("chicken.yml", false);
        saveResource("config.yml", false);
        Bukkit.getConsoleSender().sendMessage("§aLoading listener's...");
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new KillMobManager(), this);
        Bukkit.getConsoleSender().sendMessage("§d§lEPIC MOB REWARDS v0.2");
    }

    @Override
    public void onDisable() {

    }
}
