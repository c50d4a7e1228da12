/*
 * Holds one player's detection state: a violation level, the UUID and the last test item handed
 * out, which RemoveArmorTask compares with the worn armor. flag raises the level and marks the
 * player suspicious so that checks come more often. Without UseAutoCommand it notifies on every
 * flag; with it, it notifies at half the threshold and runs the command from the threshold on.
 */
package unnamed;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerData {
    /**
     * Violation level. It only grows while this entry exists; a rejoin replaces the entry and
     * starts again from 0.
     */
    int vl = 0;
    /**
     * Set by the detector before each test and null until the first one. RemoveArmorTask relies on
     * it being set.
     */
    ItemStack lastItem = null;
    UUID uuid;
    int unused = 0;

    public PlayerData(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }

    /**
     * vl is raised first, so the messages show the new value. With UseAutoCommand on and MinVL 5,
     * half is 2 in integer math: VL 2 notifies, VL 3 and 4 stay silent, and every flag from VL 5
     * on notifies and schedules AutoBanTask 3 to 5 ticks later. The player's name is read, so the
     * UUID must still resolve to an online player.
     */
    public void flag() {
        vl++;
        // The contains check keeps duplicates out, so CheckTask tests a player at most once per
        // run.
        if (!Detector.suspiciousPlayers.contains(Bukkit.getPlayer(uuid))) {
            Detector.suspiciousPlayers.add(Bukkit.getPlayer(uuid));
        }
        //Without AutoCommand only notify
        if (!Settings.useAutoCommand) {
            // Staff with AAD.notify or op, and the console, see every flag.
            for (Player p : Bukkit.getOnlinePlayers()) {
                if (p.hasPermission("AAD.notify") || p.isOp()) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Settings.positiveFlagMessage).replace("{player}", Bukkit.getPlayer(uuid).getName()).replace("{vl}", vl + ""));
                }
            }
            Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', Settings.positiveFlagMessage).replace("{player}", Bukkit.getPlayer(uuid).getName()).replace("{vl}", vl + ""));
        } else {
            //Check if VL has reached minVL
            if (vl == Settings.autoCommandMinVl / 2) {
                //Officially inform
                Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', Settings.positiveFlagMessage).replace("{player}", Bukkit.getPlayer(uuid).getName()).replace("{vl}", vl + ""));
                for (Player p : Bukkit.getOnlinePlayers()) {
                    if (p.hasPermission("AAD.notify") || p.isOp()) {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Settings.positiveFlagMessage).replace("{player}", Bukkit.getPlayer(uuid).getName()).replace("{vl}", vl + ""));
                    }
                }
            } else if (vl >= Settings.autoCommandMinVl) {
                //Execute AutoCommand
                Bukkit.getScheduler().runTaskLater(Bukkit.getPluginManager().getPlugin("AAD"), new AutoBanTask(this), (long) (3 + Math.random() * 3));
                //Officially inform
                Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', Settings.positiveFlagMessage).replace("{player}", Bukkit.getPlayer(uuid).getName()).replace("{vl}", vl + ""));
                for (Player p : Bukkit.getOnlinePlayers()) {
                    if (p.hasPermission("AAD.notify") || p.isOp()) {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Settings.positiveFlagMessage).replace("{player}", Bukkit.getPlayer(uuid).getName()).replace("{vl}", vl + ""));
                    }
                }
            }
        }
    }

    public void setLastItem(ItemStack lastItem) {
        this.lastItem = lastItem;
    }

    public ItemStack getLastItem() {
        return lastItem;
    }
}
