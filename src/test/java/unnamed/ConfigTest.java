/*
 * Checks that values edited into config.yml before enable stay in the file and reach Settings, and
 * that the update check keeps only the first line a web server answers. Console rewrites each
 * edited key's whole entry, list lines included, before onEnable runs. The second test serves a
 * fixed two-line body from a local HttpServer, so no outside network is needed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.bukkit.Material;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** An edited config is kept and takes effect; the update check fetches the first line of its URL. */
public class ConfigTest {
    @Test
    public void editedConfigIsKeptAndTakesEffect() throws Exception {
        // Console replaces the ArmorTypes entry together with its "    - " list lines, so the
        // default block list becomes this one-line flow list.
        Console c = new Console("UpdateChecker: false", "CheckDelaySuspiciousPlayers: 50", "CheckDelay: 150", "SilentCheck: true",
                "PreventHotbarCheck: true", "UseAutoCommand: false", "AutoCommandMinVL: 3", "AutoCommand: \"kick {player}\"",
                "PlayerPositiveFlagMessage: \"&c{player} flagged\"", "ArmorTypes: [IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, GOLD_BOOTS]");
        c.enable();
        // The edited line is still in the file after enable, with its two-space indent, so
        // enabling did not write the defaults over it.
        assertTrue(new String(Files.readAllBytes(Paths.get("plugins/AAD/config.yml")), "UTF-8").contains("  ArmorTypes: [IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, GOLD_BOOTS]"));
        assertEquals(Arrays.asList(Material.IRON_HELMET, Material.IRON_CHESTPLATE, Material.IRON_LEGGINGS, Material.GOLD_BOOTS), Settings.armorTypes);
        assertEquals(150, Settings.checkDelay);
        assertEquals(3, Settings.autoCommandMinVl);
        assertEquals("kick {player}", Settings.autoCommand);
        assertEquals("&c{player} flagged", Settings.positiveFlagMessage);
        assertTrue(Settings.preventHotbarCheck && !Settings.useAutoCommand && !Settings.updateChecker);

        // Nothing is handed after 49 ticks and one piece after the 50th, and it lands in slots
        // 9-35, outside the hotbar slots 0-8.
        c.run("join Steve", "tick 49");
        assertTrue(c.items("Steve", 0, 35).isEmpty());
        c.run("tick 1");
        assertEquals(1, c.items("Steve", 9, 35).size());
        assertFalse(c.output().contains("Update check"));
    }

    @Test
    public void updateCheckReadsTheFirstLineServed() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress for the
        // URL below.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", x -> {
            // Two lines are served, so getting back "1.1" shows that only the first line is kept.
            byte[] body = "1.1\nchanges\n".getBytes("UTF-8");
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        http.start();
        try {
            assertEquals("1.1", UrlReader.readFirstLine("http://127.0.0.1:" + http.getAddress().getPort() + "/?v=1.0"));
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            http.stop(0);
        }
    }
}
