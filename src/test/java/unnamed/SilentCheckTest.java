/*
 * Runs the check with SilentCheck on for a player in leather and one in diamond. After 100 ticks
 * nothing lies in the world, Alex has been handed nothing and Steve one non-leather piece outside
 * his hotbar. Equipping it puts the piece on in its slot, and five ticks later Steve is flagged
 * and the piece no longer worn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Test;

/** The silent check hands a better piece than the one worn, and wearing it flags. */
public class SilentCheckTest {
    @Test
    public void betterPieceGoesIntoTheInventoryAndWearingItFlags() throws Exception {
        Console c = new Console("UpdateChecker: false", "SilentCheck: true", "PreventHotbarCheck: true", "UseAutoCommand: false");
        c.enable();
        c.run("join Steve", "join Alex");
        PlayerInventory steve = c.server.player("Steve").getInventory();
        PlayerInventory alex = c.server.player("Alex").getInventory();
        // Full leather armor means any piece the check hands Steve is expected to be of another
        // material.
        steve.setHelmet(new ItemStack(Material.LEATHER_HELMET));
        steve.setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
        steve.setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
        steve.setBoots(new ItemStack(Material.LEATHER_BOOTS));
        // Alex in full diamond is expected to be handed nothing at all.
        alex.setHelmet(new ItemStack(Material.DIAMOND_HELMET));
        alex.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
        alex.setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
        alex.setBoots(new ItemStack(Material.DIAMOND_BOOTS));

        c.run("tick 100");
        assertTrue(c.server.world.items.isEmpty());
        assertTrue(c.items("Alex", 0, 35).isEmpty());
        assertTrue(c.items("Steve", 0, 8).isEmpty());
        List<ItemStack> given = c.items("Steve", 9, 35);
        assertEquals(1, given.size());
        Material piece = given.get(0).getType();
        assertFalse(piece.name().startsWith("LEATHER_"));

        // equip swaps the piece into its armor slot and the leather piece it replaces into the
        // piece's inventory slot.
        String out = c.run("equip Steve", "tick 5");
        assertTrue(out.contains("Steve might be using AutoArmor (VL 1)"));
        //the piece is gone: the leather piece it replaced is back in the inventory, that armor slot empty
        assertTrue(c.items("Steve", 9, 35).get(0).getType().name().startsWith("LEATHER_"));
        assertTrue(Arrays.asList(steve.getArmorContents()).contains(null));
    }
}
