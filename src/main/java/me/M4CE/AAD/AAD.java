/*
 * Starts the plugin. It loads config.yml into the static Settings, schedules the repeating armor
 * checks and, if enabled, starts an update check on its own thread. It then registers the pickup
 * and join/quit listeners and gives each player already online an entry in the shared playerData
 * list. The detection tasks, listeners and PlayerData.flag all look players up in that static list
 * by UUID. The /aad command only prints the version and a download line.
 */
package me.M4CE.AAD;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import unnamed.ConfigManager;
import unnamed.Detector;
import unnamed.JoinQuitListener;
import unnamed.PickupListener;
import unnamed.PlayerData;
import unnamed.Settings;

public class AAD extends JavaPlugin {
    //Used Objects
    FileConfiguration config = this.getConfig();
    /**
     * Holds one PlayerData per online player, keyed by UUID. Entries are added here at enable and
     * on join, and removed on quit. Every lookup scans the whole list.
     */
    public static ArrayList<PlayerData> playerData = new ArrayList<>();
    @Override
    public void onEnable() {
        //Load Config
        ConfigManager.load();
        // apply has to follow load, because it copies values out of the ConfigManager.config that
        // load fills.
        ConfigManager.apply();
        //Enable Detection
        Detector d = new Detector((AAD) Bukkit.getPluginManager().getPlugin("AAD"));
        // Scheduling uses Settings.suspiciousCheckDelay as its period, so it has to come after the
        // config has been applied.
        d.scheduleChecks();
        //If updateChecker is on -> Run the update checker
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + ">> " + ChatColor.BOLD + "AutoArmorDetector " + ChatColor.YELLOW + ChatColor.BOLD + this.getDescription().getVersion() + ChatColor.GREEN + " <<");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "(Checks) AutoArmor detection has been enabled.");
        if (Settings.updateChecker) {
            // Runs on a separate thread because it blocks on a network read, which would otherwise
            // stall server startup.
            new Thread(new UpdateChecker(this)).start();
        }
        //Register listeners
        getServer().getPluginManager().registerEvents(new PickupListener(this), this);
        getServer().getPluginManager().registerEvents(new JoinQuitListener(this), this);
        //Add playerData for online players
        for (Player p : Bukkit.getOnlinePlayers()) {
            // Players already online when the plugin enables, for example after a reload, fire no
            // join event, so their entries are made here.
            playerData.add(new PlayerData(p.getUniqueId()));
        }
    }
    @Override
    public void onDisable() {
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (cmd.getName().equalsIgnoreCase("aad")) {
            sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_RED + "AAD" + ChatColor.GRAY + "] " + ChatColor.YELLOW + "AutoArmorDetector " + this.getDescription().getVersion() + " by Kestrel");
            sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_RED + "AAD" + ChatColor.GRAY + "] " + ChatColor.YELLOW + "Download: https://downloads.example/aad");
            return true;
        } else {
            return false;
        }
    }
}
