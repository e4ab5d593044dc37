/*
 * Runs the plugin on StandInServer with standard output captured, then checks the admin permission
 * lookup and the output, drops and exp of a series of kills.
 */
package epic.series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import epic.series.manager.MobManager;
import epic.series.utils.PermissionUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

import standin.StandInServer;

public class EpicMobRewardsTest {
    private final File folder = new File("plugins/EpicMobRewards");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * JUnit makes a new instance for each test, so each test gets an emptied plugin folder and its
     * own output buffer.
     */
    public EpicMobRewardsTest() throws Exception {
        folder.mkdirs();
        for (File file : folder.listFiles()) file.delete();
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    @Test
    public void startSavesTheConfigsAndAdminPermissionIsReadOnEachCall() throws Exception {
        // Given only a player name, main starts the plugin and kills nothing.
        StandInServer.main(new String[] {"Steve"});
        assertEquals("epicmobrewards.admin", PermissionUtil.admin_permission());
        // Changing the file must change the result, so the permission cannot be cached after
        // start.
        Files.write(new File(folder, "config.yml").toPath(), "Permissions: {admin: x}".getBytes());
        assertEquals("x", PermissionUtil.admin_permission());
    }

    @Test
    public void killRewardsAsEachMatchingFileSays() throws Exception {
        // The Cow kill is expected to print just "Cow" to the player and to end with no drops and
        // 0 exp.
        Files.write(new File(folder, "cow.yml").toPath(), "{Entity: Cow, Prefix: '', Messages: ['', '%mob%']}".getBytes());
        StandInServer.main(new String[] {"Steve", "Chicken", "Cow"});
        assertTrue(out.toString("UTF-8").endsWith("[Steve] hears ENTITY_EXPERIENCE_ORB_PICKUP\n[Steve] sees 5 HEART\n"
                + "[§eChicken] shows at y 63.2\n[§a+1] shows at y 63.0\n[Steve] title §6Nice! / §7+1\n[console] Steve killed Chicken\n"
                + "[Steve] Steve killed Chicken\n[Steve] §6[MR] §a+1\n[console] runs /give Steve gold_nugget\nChicken drops 0 items, 5 exp\n"
                + "[§eChicken] removed\n[§a+1] removed\n[Steve] Cow\nCow drops 0 items, 0 exp\n"));
        assertEquals("cow.yml", MobManager.getFile());
        StandInServer server = new StandInServer();
        server.start();
        // With no killer, the event's single drop is expected to stay.
        assertEquals(1, server.kill(null, "Chicken").getDrops().size());
    }
}
