// Stand-in for the Bukkit API of the Minecraft server: an online player of the stand-in server.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final String name;
    private final UUID uuid;
    private final Location location;
    private final PlayerInventory inventory = new PlayerInventory();
    public boolean op, online = true;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public boolean isOp() {
        return op;
    }

    public boolean isOnline() {
        return online;
    }

    /** Ops hold every permission; the stand-in gives none to others. */
    public boolean hasPermission(String permission) {
        return op;
    }

    public Location getLocation() {
        return location;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void sendMessage(String message) {
        // The message goes to the console with the player's name in brackets here, whereas Bukkit
        // sends it to the player's own chat.
        Server.print("[" + name + "] " + message);
    }
}
