/*
 * Holds the most recently dead entity in one static field shared by all callers and reads its
 * name, location, type and dead flag. Each getter throws NullPointerException until setEntity has
 * run.
 */
package epic.series.manager;

import epic.series.config.MobConfig;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class MobManager {
    private static Entity entity;

    public static void setEntity(Entity entity){
        MobManager.entity = entity;
    }

    public static String getName(){
        return entity.getName();
    }

    public static Location getLocation(){
        return entity.getLocation();
    }

    public static EntityType getType(){
        return entity.getType();
    }

    public static String getFile(){
        return MobConfig.get(getName()).getName();
    }

    public static Boolean isDeath(){
        return entity.isDead();
    }

}
