package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;

/** The stand-in server in the tests' server root (target/server), fed console lines as the README's start is. */
class Console {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final Server server;
    private int seen;

    /** Starts the server; with edits such as "SilentCheck: true" its default config.yml is written and edited first. */
    Console(String... edits) throws Exception {
        // Everything printed, Server.print included, lands in out, which output() slices.
        System.setOut(new PrintStream(out, true));
        // Each test starts without a config; a missing file makes delete return false, which is
        // ignored.
        new File("plugins/AAD/config.yml").delete();
        server = new Server();
        if (edits.length > 0) {
            // The defaults are written first so the edits have lines to replace; with no edits,
            // enable writes them.
            DefaultConfig.createDefaultFile();
            Path config = Paths.get("plugins/AAD/config.yml");
            String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
            for (String edit : edits) {
                // Example: "ArmorTypes: [IRON_HELMET]" replaces "  ArmorTypes:" and every "    -
                // ..." line under it. The edit is a replacement string, so a $ or backslash in it
                // would be read specially.
                text = text.replaceAll("  " + edit.split(":")[0] + ":.*(\n    - .*)*", "  " + edit);
            }
            Files.write(config, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Enables the plugin; what it printed. */
    String enable() {
        server.plugin.onEnable();
        return output();
    }

    /** What the lines printed. */
    String run(String... lines) throws Exception {
        for (String line : lines) {
            server.run(line);
        }
        return output();
    }

    /** What has been printed since the last call. */
    String output() {
        String all = out.toString();
        // seen is an index into the ever-growing buffer, so each call returns only new text.
        String since = all.substring(seen);
        seen = all.length();
        return since;
    }

    /** The player's inventory slots that hold a stack, from..to. */
    List<ItemStack> items(String player, int from, int to) {
        List<ItemStack> items = new ArrayList<>();
        // from and to are both included; they must lie within 0-35.
        for (int s = from; s <= to; s++) {
            if (server.player(player).getInventory().getItem(s) != null) {
                items.add(server.player(player).getInventory().getItem(s));
            }
        }
        return items;
    }
}
