/*
 * Runs the drop check for three players, one of them an op, and follows the pieces dropped into
 * the world after 100 ticks. Each dropped item carries a player's UUID under the "aad" metadata
 * key, and its stack must match that player's PlayerData.lastItem. After Steve equips his piece,
 * the test expects the notice on the console and to the op only, and Steve left with no armor and
 * an empty inventory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import me.M4CE.AAD.AAD;

import org.bukkit.entity.Item;
import org.junit.Test;

/** The drop check: the dropped piece, who may pick it up, the armor check and its notices. */
public class DropCheckTest {
    @Test
    public void droppedPieceIsOnlyTheOwnersAndWearingItFlags() throws Exception {
        Console c = new Console("UpdateChecker: false", "PreventHotbarCheck: true", "UseAutoCommand: false");
        c.enable();
        c.run("join Steve", "join Alex", "join Bob", "op Alex", "tick 100");
        List<Item> items = c.server.world.items;
        assertEquals(3, items.size());
        for (Item i : items) {
            for (PlayerData pd : AAD.playerData) {
                if (pd.uuid.equals(i.getMetadata("aad").get(0).value())) {
                    assertEquals(pd.lastItem.toString(), i.getItemStack().toString());
                }
            }
            assertTrue(i.getItemStack().getDurability() >= 1 && i.getItemStack().getDurability() <= 36);
            // The pickup delay is already 0, so the pickup lines below can take the items at once.
            assertEquals(0, i.getPickupDelay());
        }

        c.run("pickup Bob", "pickup Steve", "equip Steve");
        assertEquals(1, c.items("Bob", 9, 35).size());
        assertTrue(c.items("Bob", 0, 8).isEmpty());
        // Bob got one piece and Steve took his, so only one item is still lying in the world.
        assertEquals(1, items.size());
        // The piece still lying is removed after exactly five ticks: still there after 4, gone
        // after the 5th.
        String out = c.run("tick 4");
        assertEquals(1, items.size());
        out += c.run("tick 1");
        assertTrue(items.isEmpty());
        assertTrue(out.contains("[World] removed"));

        // Splitting into lines makes the console notice match a whole line, apart from Alex's copy
        // with its "[Alex] " prefix.
        List<String> lines = Arrays.asList(out.split("\n"));
        assertTrue(lines.contains("Steve might be using AutoArmor (VL 1)"));
        assertTrue(lines.contains("[Alex] Steve might be using AutoArmor (VL 1)"));
        assertFalse(out.contains("[Bob]") || out.contains("Bob might"));
        assertEquals(Arrays.asList(null, null, null, null), Arrays.asList(c.server.player("Steve").getInventory().getArmorContents()));
        assertTrue(c.items("Steve", 0, 35).isEmpty());
    }
}
