// Stand-in for the Bukkit API of the Minecraft server: 36 slots (0-8 the hotbar) and four armor slots; empty is null.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] items = new ItemStack[36];
    // boots, leggings, chestplate, helmet
    private final ItemStack[] armor = new ItemStack[4];

    private static ItemStack orNull(ItemStack item) {
        return item == null || item.getType() == Material.AIR ? null : item;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = orNull(item);
    }

    /** The first empty slot, or -1. */
    public int firstEmpty() {
        for (int s = 0; s < items.length; s++) {
            if (items[s] == null) {
                return s;
            }
        }
        return -1;
    }

    public ItemStack[] getArmorContents() {
        return armor.clone();
    }

    public ItemStack getBoots() {
        return armor[0];
    }

    public void setBoots(ItemStack item) {
        armor[0] = orNull(item);
    }

    public ItemStack getLeggings() {
        return armor[1];
    }

    public void setLeggings(ItemStack item) {
        armor[1] = orNull(item);
    }

    public ItemStack getChestplate() {
        return armor[2];
    }

    public void setChestplate(ItemStack item) {
        armor[2] = orNull(item);
    }

    public ItemStack getHelmet() {
        return armor[3];
    }

    public void setHelmet(ItemStack item) {
        armor[3] = orNull(item);
    }

    /** What an AutoArmor client does: every armor piece is put on in its slot; what was worn there takes its place. */
    public void equip() {
        String[] kinds = {"_BOOTS", "_LEGGINGS", "_CHESTPLATE", "_HELMET"};
        for (int s = 0; s < items.length; s++) {
            for (int k = 0; k < kinds.length; k++) {
                if (items[s] != null && items[s].getType().name().endsWith(kinds[k])) {
                    ItemStack worn = armor[k];
                    armor[k] = items[s];
                    items[s] = worn;
                }
            }
        }
    }
}
