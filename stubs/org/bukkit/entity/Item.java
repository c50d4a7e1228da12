// Stand-in for the Bukkit API of the Minecraft server: an item stack lying in the world.
package org.bukkit.entity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

public class Item {
    private final World world;
    private final ItemStack stack;
    private final Map<String, FixedMetadataValue> metadata = new HashMap<>();
    private int pickupDelay = 10;

    public Item(World world, ItemStack stack) {
        this.world = world;
        this.stack = stack;
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }

    public List<FixedMetadataValue> getMetadata(String key) {
        return metadata.containsKey(key) ? Collections.singletonList(metadata.get(key)) : Collections.emptyList();
    }

    /**
     * One value per key; Bukkit keeps one per plugin.
     */
    public void setMetadata(String key, FixedMetadataValue value) {
        metadata.put(key, value);
    }

    /** Ticks until a player can pick it up. */
    public int getPickupDelay() {
        return pickupDelay;
    }

    public void setPickupDelay(int delay) {
        pickupDelay = delay;
    }

    /** Takes it out of the world, if it still lies there. */
    public void remove() {
        if (world.items.remove(this)) {
            Server.print("[World] removed " + stack);
        }
    }
}
