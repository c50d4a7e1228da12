/*
 * Runs Settings.autoCommand as the console, with {player} replaced by the player's current name.
 * It does this only while the UUID resolves to an online player; otherwise it does nothing.
 */
package unnamed;

import java.util.UUID;

import org.bukkit.Bukkit;

public class CommandRunner {
    public static void runAutoCommand(UUID uuid) {
        if (Bukkit.getPlayer(uuid) != null) {
            if (Bukkit.getPlayer(uuid).isOnline()) {
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Settings.autoCommand.replace("{player}", Bukkit.getPlayer(uuid).getName()));
            }
        }
    }
}
