// Stand-in for the Bukkit API of the Minecraft server: a stack of one material with a durability.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * No amount or equals, unlike Bukkit's.
 */
public class ItemStack {
    private final Material type;
    private short durability;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type);
        copy.durability = durability;
        return copy;
    }

    @Override
    public String toString() {
        return type + ":" + durability;
    }
}
