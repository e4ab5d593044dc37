// Stand-in for a Minecraft server.
package standin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, ConsoleCommandSender, World {
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Mob> players = new LinkedHashMap<>();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long ticks;

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        for (String mob : Arrays.copyOfRange(args, 1, args.length)) {
            EntityDeathEvent event = server.kill(args[0], mob);
            System.out.println(mob + " drops " + event.getDrops().size() + " items, " + event.getDroppedExp() + " exp");
            server.tick(60);
        }
    }

    public void start() throws Exception {
        Bukkit.setServer(this);
        Map<String, String> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(yml.get("name"));
        plugin.onEnable();
    }

    public EntityDeathEvent kill(String player, String mob) throws Exception {
        Mob victim = new Mob(mob, EntityType.valueOf(mob.toUpperCase()), new Location(this, 0, 64, 0));
        victim.dead = true;
        victim.killer = player == null ? null : players.computeIfAbsent(player, name -> new Mob(name, EntityType.PLAYER, victim.location));
        EntityDeathEvent event = new EntityDeathEvent(victim, new ArrayList<>(Arrays.asList(new ItemStack())), 5);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Calls every public @EventHandler method with the death event, whatever its
                // parameter type, whereas Bukkit passes a handler only events of its declared
                // type.
                if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
            }
        }
        return event;
    }

    public void tick(long count) {
        ticks += count;
        // Runs all due tasks here in scheduling order, not each on its own tick as a server does.
        for (Runnable task : new ArrayList<>(tasks.keySet())) {
            if (tasks.get(task) <= ticks) {
                tasks.remove(task);
                task.run();
            }
        }
    }

    public ConsoleCommandSender getConsoleSender() { return this; }
    public PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }
    public Server getServer() { return this; }
    public String getName() { return "CONSOLE"; }
    public void sendMessage(String message) { System.out.println("[console] " + message); }

    public int broadcastMessage(String message) {
        sendMessage(message);
        players.values().forEach(player -> player.sendMessage(message));
        return players.size() + 1;
    }

    public boolean dispatchCommand(CommandSender sender, String command) {
        // Only echoes the command and reports success, where a server would run it.
        sender.sendMessage("runs /" + command);
        return true;
    }

    public BukkitScheduler getScheduler() {
        return (plugin, task, delay) -> {
            // Returns the task count as the id, so ids are not unique as Bukkit's are.
            tasks.put(task, ticks + delay);
            return tasks.size();
        };
    }

    public Mob spawnEntity(Location location, EntityType type) { return new Mob(type.name(), type, location); }

    // A player, mob or armor stand; its custom name is its name.
    private class Mob implements Player, ArmorStand {
        private String name;
        private final EntityType type;
        private final Location location;
        private Mob killer;
        private boolean dead;

        Mob(String name, EntityType type, Location location) { this.name = name; this.type = type; this.location = location; }

        public String getName() { return name; }
        public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
        public Location getLocation() { return location; }
        public World getWorld() { return location.getWorld(); }
        public EntityType getType() { return type; }
        public boolean isDead() { return dead; }
        public Player getKiller() { return killer; }
        public Player getPlayer() { return this; }
        public void setGravity(boolean gravity) { }
        public void setCanPickupItems(boolean pickup) { }
        public void setVisible(boolean visible) { }
        public void setCustomName(String name) { this.name = name; }
        public void setCustomNameVisible(boolean flag) { sendMessage("shows at y " + location.getY()); }
        /**
         * Only prints, and isDead stays unchanged, unlike Bukkit, where the entity is removed.
         */
        public void remove() { sendMessage("removed"); }
        public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage("hears " + sound); }
        public void spawnParticle(Particle particle, Location at, int count) { sendMessage("sees " + count + " " + particle); }
        public void sendTitle(String title, String subtitle, int in, int stay, int out) { sendMessage("title " + title + " / " + subtitle); }
    }
}
