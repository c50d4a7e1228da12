/*
 * Starts with no config file, so enabling writes and reads the defaults, and checks the /aad
 * reply, the failed update check and player data across join and quit. Alex joins before the
 * plugin is enabled yet is counted among the two PlayerData entries later.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import me.M4CE.AAD.AAD;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.junit.Test;

/** The start with the default config, /aad, the failed update check, join and quit. */
public class StartTest {
    /**
     * The timeout bounds the wait below for the update check's failure notice.
     */
    @Test(timeout = 60000)
    public void startWritesDefaultsAnswersAadAndKeepsPlayerData() throws Exception {
        Console c = new Console();
        c.run("join Alex");
        assertTrue(c.enable().startsWith(">> AutoArmorDetector 1.0 <<\n(Checks) AutoArmor detection has been enabled.\n"));
        while (!c.out.toString().contains("[AAD] Update check failed. Try again later.")) {
            Thread.sleep(50);
        }
        // Discards the update-check output so the aad reply below is compared alone.
        c.output();

        String config = new String(Files.readAllBytes(Paths.get("plugins/AAD/config.yml")), "UTF-8");
        assertTrue(config.contains("  CheckDelay: 600\n") && config.endsWith("    - DIAMOND_BOOTS\n"));
        assertEquals(20, Settings.armorTypes.size());
        assertEquals(100, Settings.suspiciousCheckDelay);
        assertEquals("ban {player}", Settings.autoCommand);
        assertFalse(Settings.silentCheck);

        assertEquals("[AAD] AutoArmorDetector 1.0 by Kestrel\n[AAD] Download: https://downloads.example/aad\n", c.run("aad"));
        c.run("join Steve");
        // Sent by Steve, each line of the reply goes through his sendMessage and so carries his
        // "[Steve] " prefix.
        assertEquals("[Steve] [AAD] AutoArmorDetector 1.0 by Kestrel\n[Steve] [AAD] Download: https://downloads.example/aad\n", c.run("as Steve aad"));
        // A command the plugin does not handle makes onCommand return false.
        assertFalse(c.server.plugin.onCommand(Bukkit.getConsoleSender(), new Command("ban"), "ban", new String[0]));

        assertEquals(2, AAD.playerData.size());
        c.run("quit Alex");
        assertEquals(1, AAD.playerData.size());
        assertEquals(c.server.player("Steve").getUniqueId(), AAD.playerData.get(0).getUuid());
    }
}
