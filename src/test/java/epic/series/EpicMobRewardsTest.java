package epic.series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.event.entity.EntityDeathEvent;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

public class EpicMobRewardsTest {
    private final File folder = new File("plugins/EpicMobRewards");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        folder.mkdirs();
        for (File file : folder.listFiles()) file.delete();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server.start();
    }

    @Test
    public void startCopiesChickenConfigAndKeepsAnEditedOne() throws Exception {
        File chicken = new File(folder, "chicken.yml");
        assertTrue(chicken.exists());
        Files.write(chicken.toPath(), "Entity: Pig".getBytes());
        server.start();
        assertEquals("Entity: Pig", new String(Files.readAllBytes(chicken.toPath())));
    }

    @Test
    public void killRewardsThePlayer() throws Exception {
        out.reset();
        EntityDeathEvent chicken = server.kill("Steve", "Chicken");
        server.tick(60);
        EntityDeathEvent cow = server.kill("Steve", "Cow");
        assertEquals("[Steve] hears ENTITY_EXPERIENCE_ORB_PICKUP\n[Steve] sees 5 HEART\n"
                + "[ARMOR_STAND] shows §eSteve killed a Chicken at y 63.2\n[ARMOR_STAND] shows §a+10 coins at y 63.0\n"
                + "[Steve] title §6Nice kill! / §7+10 coins for 40 ticks\n"
                + "[Steve] §6[Rewards] §eSteve killed a Chicken!\n[Steve] §6[Rewards] §aYou got 10 coins.\n"
                + "[CONSOLE runs] /give Steve gold_nugget 10\n"
                + "[ARMOR_STAND] removed §eSteve killed a Chicken\n[ARMOR_STAND] removed §a+10 coins\n", out.toString("UTF-8"));
        assertEquals(0, chicken.getDrops().size());
        assertEquals(5, chicken.getDroppedExp());
        assertEquals(1, cow.getDrops().size());
    }
}
