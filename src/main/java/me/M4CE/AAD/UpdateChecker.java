/*
 * Reads the first line returned by a remote version endpoint and compares it with the plugin's own
 * version, then reports on the console whether they match.
 */
package me.M4CE.AAD;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

import unnamed.UrlReader;

class UpdateChecker implements Runnable {

    final AAD plugin;

    UpdateChecker(AAD plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        try {
            // Any difference counts as outdated, including a null reply or a newer local build.
            // Any exception, such as a network failure, leads to the failure message instead.
            if (Objects.equals(UrlReader.readFirstLine("https://www.plugin-updates.example/api/?version&spigot&resource=" + 19200 + "&c=%%__USER__%%&n=%%__NONCE__%%&v=" + Bukkit.getPluginManager().getPlugin("AAD").getDescription().getVersion()), Bukkit.getPluginManager().getPlugin("AAD").getDescription().getVersion())) {
                Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[AAD] Update check done. You are running the latest version.");
            } else {
                Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "[AAD] Update check done. You are NOT running the latest version.");
            }
        } catch (Exception e) {
            Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "[AAD] Update check failed. Try again later.");
        }
    }
}
