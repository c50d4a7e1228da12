/*
 * Handles pickups of dropped items that carry "aad" metadata holding the tested player's UUID.
 * Anyone else is blocked from picking them up. When the owner picks one up, a RemoveArmorTask runs
 * 3 to 5 ticks later to see whether the item went straight onto the body.
 */
package unnamed;

import me.M4CE.AAD.AAD;

import org.bukkit.Bukkit;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class PickupListener implements Listener {

    AAD plugin;

    public PickupListener(AAD plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPickup(PlayerPickupItemEvent e) {
        Player p = e.getPlayer();
        Item i = e.getItem();
        if (i.hasMetadata("aad")) {
            // Reads only the first metadata value, which holds the UUID stored when the item was
            // dropped.
            if (!p.getUniqueId().equals(i.getMetadata("aad").get(0).value())) {
                e.setCancelled(true);
            } else {
                //Check if we should prevent hotbar check
                if (Settings.preventHotbarCheck) {
                    // Cancelling the event stops the normal pickup from placing the item in the
                    // hotbar. The loop puts the stack into the first empty slot from 9 to 35 and
                    // ends by pushing s past 35.
                    e.setCancelled(true);
                    for (int s = 9; s <= 35; s++) {
                        if (e.getPlayer().getInventory().getItem(s) == null) {
                            e.getPlayer().getInventory().setItem(s, e.getItem().getItemStack());
                            s = 36;
                        }
                    }
                    e.getItem().remove();
                }
                // Scheduled in both branches, so the test goes ahead whether the item arrived
                // through the normal pickup or through the manual placement above.
                Bukkit.getScheduler().runTaskLater(plugin, new RemoveArmorTask(this, p), (long) (3 + Math.random() * 3));
            }
        }
    }
}
