// Stand-in for the Bukkit API of the Minecraft server: the static entry to the running stand-in Server.
package org.bukkit;

import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    public static BukkitScheduler getScheduler() {
        return server.scheduler;
    }

    public static CommandSender getConsoleSender() {
        return server.console;
    }

    public static List<Player> getOnlinePlayers() {
        return server.players;
    }

    public static Player getPlayer(UUID id) {
        for (Player p : server.players) {
            if (p.getUniqueId().equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** A plugin's command goes to its onCommand; any other is printed as the server ran it. */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        return server.dispatchCommand(sender, commandLine);
    }
}
