// Stand-in for the Bukkit API of the Minecraft server: the world and the items lying in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
    public final List<Item> items = new ArrayList<>();

    /**
     * Location ignored, unlike Bukkit.
     */
    public Item dropItemNaturally(Location location, ItemStack item) {
        Item dropped = new Item(this, item);
        items.add(dropped);
        Server.print("[World] dropped " + item);
        return dropped;
    }

    void tick() {
        for (Item item : items) {
            item.setPickupDelay(Math.max(0, item.getPickupDelay() - 1));
        }
    }
}
