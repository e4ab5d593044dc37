/*
 * Rewards players for killing configured mobs. On each entity death it stores the dead entity in
 * MobManager's shared static slot. If a player made the kill, it scans every file in the plugin
 * folder. Each file whose Entity key equals the mob's name then applies its settings: sound, drop
 * and experience removal, particles, two short-lived floating text lines, a title, broadcast and
 * private messages, and console commands. Every setting is reread through MobConfig.getRaw using
 * the file's path string.
 */
package epic.series.manager;

import epic.series.EpicMobRewards;
import epic.series.config.MobConfig;
import epic.series.utils.ColorUtil;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class KillMobManager implements Listener {

    @EventHandler
    public static void killMob(EntityDeathEvent e){
        // This runs before the killer check, so every death, including ones without a player
        // killer, replaces the shared current entity.
        MobManager.setEntity(e.getEntity());
        // Only deaths caused by a player are rewarded
        if (e.getEntity().getKiller() == null) return;
        Player player = e.getEntity().getKiller().getPlayer();
        String mobName = e.getEntity().getName();
        // The path is relative to the server's working directory. Every file is tried, so two
        // files naming the same mob both apply their rewards, one after the other.
        for(File file : new File("plugins//EpicMobRewards//").listFiles()){
        // This is an exact, case-sensitive string match against the entity's name.
        if (e.getEntity().getName().equals(MobConfig.getRaw(String.valueOf(file)).getString("Entity"))) {
                // The prefix is translated once here and reused for %prefix% in broadcasts,
                // messages and commands.
                String prefix = ColorUtil.translate(MobConfig.getRaw(String.valueOf(file)).getString("Prefix"));
                if(MobConfig.getRaw(String.valueOf(file)).getBoolean("Sound.Enabled")){
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                }
                // getBoolean reads an absent key as false, so a file without Vanilla-Drops clears
                // the drops, and one without Exp sets experience to 0.
                if(!MobConfig.getRaw(String.valueOf(file)).getBoolean("Vanilla-Drops")){
                    e.getDrops().clear();
                }
                if(!MobConfig.getRaw(String.valueOf(file)).getBoolean("Exp")){
                    e.setDroppedExp(0);
                }
                if(MobConfig.getRaw(String.valueOf(file)).getBoolean("Particle.Enabled")){
                    // Particle.ID must exactly match a Particle constant name, or valueOf throws
                    // IllegalArgumentException. Only the killer sees the particles.
                    player.spawnParticle(Particle.valueOf(MobConfig.getRaw(String.valueOf(file)).getString("Particle.ID")), e.getEntity().getLocation(), MobConfig.getRaw(String.valueOf(file)).getInt("Particle.Amount"));
                }
                if(MobConfig.getRaw(String.valueOf(file)).getBoolean("Hologram.Enabled")){
                    double xa = e.getEntity().getLocation().getX(), ya = e.getEntity().getLocation().getY(), za = e.getEntity().getLocation().getZ();
                    Location locationa = new Location(e.getEntity().getWorld(), xa,ya-0.8,za);
                    // An invisible, gravity-free armor stand with a visible custom name serves as
                    // floating text.
                    ArmorStand hologram = (ArmorStand)e.getEntity().getLocation().getWorld().spawnEntity(locationa, EntityType.ARMOR_STAND);
                    hologram.setGravity(false);
                    hologram.setCanPickupItems(false);
                    // Line-1 substitutes %mob% and %player%, while Line-2 below gets no
                    // substitution.
                    hologram.setCustomName(ColorUtil.translate(MobConfig.getRaw(String.valueOf(file)).getString("Hologram.Line-1")).replace("%mob%",e.getEntity().getName()).replace("%player%",player.getName()));
                    hologram.setCustomNameVisible(true);
                    hologram.setVisible(false);
                    // 60 ticks is about 3 seconds at 20 ticks per second. Removal runs on the main
                    // server thread.
                    Bukkit.getScheduler().scheduleSyncDelayedTask(EpicMobRewards.getPlugin(EpicMobRewards.class), new Runnable(){
                        @Override
                        public void run(){
                            hologram.remove();
                        }
                    }, 60);
                // The second stand is still inside the Hologram.Enabled block, so both lines
                // appear together or not at all.
                double x = e.getEntity().getLocation().getX(), y = e.getEntity().getLocation().getY(), z = e.getEntity().getLocation().getZ();
                Location location = new Location(e.getEntity().getWorld(), x,y-1,z);
                ArmorStand hologram2 = (ArmorStand)e.getEntity().getLocation().getWorld().spawnEntity(location, EntityType.ARMOR_STAND);
                hologram2.setGravity(false);
                hologram2.setCanPickupItems(false);
                hologram2.setCustomName(ColorUtil.translate(MobConfig.getRaw(String.valueOf(file)).getString("Hologram.Line-2")));
                hologram2.setCustomNameVisible(true);
                hologram2.setVisible(false);
                Bukkit.getScheduler().scheduleSyncDelayedTask(EpicMobRewards.getPlugin(EpicMobRewards.class), new Runnable(){
                    @Override
                    public void run(){
                        hologram2.remove();
                    }
                }, 60);
                }
                if(MobConfig.getRaw(String.valueOf(file)).getBoolean("Title.Enabled")){
                    // FadeIn, Stay and FadeOut are given in ticks.
                    player.sendTitle(ColorUtil.translate(MobConfig.getRaw(String.valueOf(file)).getString("Title.Title")), ColorUtil.translate(MobConfig.getRaw(String.valueOf(file)).getString("Title.SubTitle")), MobConfig.getRaw(String.valueOf(file)).getInt("Title.FadeIn"), MobConfig.getRaw(String.valueOf(file)).getInt("Title.Stay"), MobConfig.getRaw(String.valueOf(file)).getInt("Title.FadeOut"));
                }
                    // Broadcast lines go to every player and the console. Blank lines are skipped.
                    for (String sendMessage : MobConfig.getRaw(String.valueOf(file)).getStringList("Broadcast")) {
                        if (sendMessage.isEmpty()) continue;
                        Bukkit.broadcastMessage(ColorUtil.translate(sendMessage).replace("%prefix%", prefix).replace("%player%", player.getName()).replace("%mob%", mobName));
                    }

                    // Messages go only to the killer.
                    for (String sendMessage : MobConfig.getRaw(String.valueOf(file)).getStringList("Messages")) {
                        if (sendMessage.isEmpty()) continue;
                        player.sendMessage(ColorUtil.translate(sendMessage).replace("%prefix%", prefix).replace("%player%", player.getName()).replace("%mob%", mobName));
                    }

                    for (String command :  MobConfig.getRaw(String.valueOf(file)).getStringList("Commands")) {
                        if (command.isEmpty()) continue;
                        // Commands run as the console. Only %prefix% and %player% are replaced, so
                        // %mob% stays literal, and color codes in the command are not translated.
                        Bukkit.getConsoleSender().getServer().dispatchCommand(Bukkit.getConsoleSender(),command.replace("%prefix%", prefix).replace("%player%", player.getName()));
                    }
                }
        }
    }
}
