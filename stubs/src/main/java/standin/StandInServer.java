// Stand-in for a Minecraft server: starts the plug-in through plugin.yml, lets a player kill mobs,
// runs scheduled tasks by ticks and prints what a person would see.
package standin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, ConsoleCommandSender, PluginManager, BukkitScheduler, World {
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Mob> players = new HashMap<>();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long ticks;

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        for (String mob : Arrays.copyOfRange(args, 1, args.length)) {
            EntityDeathEvent event = server.kill(args[0], mob);
            System.out.println("[" + mob + "] drops " + event.getDrops().size() + " items and " + event.getDroppedExp() + " exp");
            server.tick(60);
        }
    }

    public void start() throws Exception {
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init((String) description.get("name"));
        plugin.onEnable();
    }

    // The named mob dies at 0, 64, 0, killed by the named player, or by no player when it is null.
    public EntityDeathEvent kill(String player, String mob) throws Exception {
        Mob dead = new Mob(mob, EntityType.valueOf(mob.toUpperCase()));
        dead.killer = player == null ? null : players.computeIfAbsent(player, name -> new Mob(name, EntityType.PLAYER));
        dead.dead = true;
        EntityDeathEvent event = new EntityDeathEvent(dead, new ArrayList<>(Arrays.asList(new ItemStack())), 5);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
        return event;
    }

    public void tick(long count) {
        ticks += count;
        List<Runnable> due = new ArrayList<>();
        tasks.entrySet().removeIf(task -> task.getValue() <= ticks && due.add(task.getKey()));
        due.forEach(Runnable::run);
    }

    public ConsoleCommandSender getConsoleSender() { return this; }
    public PluginManager getPluginManager() { return this; }
    public BukkitScheduler getScheduler() { return this; }
    public Server getServer() { return this; }
    public String getName() { return "CONSOLE"; }
    public void sendMessage(String message) { System.out.println("[console] " + message); }

    public int broadcastMessage(String message) {
        sendMessage(message);
        players.values().forEach(player -> player.sendMessage(message));
        return players.size() + 1;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        System.out.println("[" + sender.getName() + " runs] /" + commandLine);
        return true;
    }

    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.put(task, ticks + delay);
        return tasks.size();
    }

    public Entity spawnEntity(Location location, EntityType type) {
        Mob entity = new Mob(type.name(), type);
        entity.location = location;
        return entity;
    }

    // Players, mobs and armor stands alike.
    private class Mob implements Player, ArmorStand {
        private final String name;
        private final EntityType type;
        private Location location = new Location(StandInServer.this, 0, 64, 0);
        private Mob killer;
        private boolean dead;
        private String customName;

        Mob(String name, EntityType type) {
            this.name = name;
            this.type = type;
        }

        private void show(String what) { System.out.println("[" + name + "] " + what); }

        public String getName() { return name; }
        public void sendMessage(String message) { show(message); }
        public Location getLocation() { return location; }
        public World getWorld() { return location.getWorld(); }
        public EntityType getType() { return type; }
        public boolean isDead() { return dead; }
        public Player getKiller() { return killer; }
        public Player getPlayer() { return this; }
        public void setGravity(boolean gravity) { }
        public void setCanPickupItems(boolean pickup) { }
        public void setVisible(boolean visible) { }
        public void setCustomName(String name) { customName = name; }

        public void setCustomNameVisible(boolean flag) {
            if (flag) show("shows " + customName + " at y " + location.getY());
        }

        public void remove() {
            dead = true;
            show("removed " + customName);
        }

        public void playSound(Location location, Sound sound, float volume, float pitch) { show("hears " + sound); }
        public void spawnParticle(Particle particle, Location location, int count) { show("sees " + count + " " + particle); }

        public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
            show("title " + title + " / " + subtitle + " for " + stay + " ticks");
        }
    }
}
