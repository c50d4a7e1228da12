package unnamed;

import java.util.ArrayList;
import java.util.List;

import me.M4CE.AAD.AAD;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

/**
 * Gives a player a bait armour piece and records it, so a later task can tell whether the piece
 * was equipped without the player doing it.
 */
public class Detector implements Listener {

    //Init Plugin Instance
    static AAD plugin;

    //Init utilities
    public static ArrayList<Player> suspiciousPlayers = new ArrayList<>();

    public Detector(AAD plugin) {
        // This is a static field, so the most recently built instance supplies the plugin used for
        // all scheduling.
        this.plugin = plugin;
    }

    public void scheduleChecks() {
        // The period is the short delay, and CheckTask works out the full-sweep rate from its run
        // counter.
        plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new CheckTask(this), Settings.suspiciousCheckDelay, Settings.suspiciousCheckDelay);
    }

    public void silentCheck(Player p) {
        List<Material> armorTypes = Settings.armorTypes;
        //init item
        ArrayList<Material> itemTypes = new ArrayList<>();
        ItemStack is;
        //get the players current armor
        ItemStack[] playerArmor = p.getInventory().getArmorContents();
        //get a random armor slot
        int slot = (int) (Math.random() * 4);
        String[] slot_names = new String[4];
        slot_names[0] = "BOOTS";
        slot_names[1] = "LEGGINGS";
        slot_names[2] = "CHESTPLATE";
        slot_names[3] = "HELMET";
        //check whether the random slot holds a piece of armor
        if ((playerArmor[slot] == null || playerArmor[slot].getType() == Material.AIR || playerArmor[slot].getType().toString().contains("SKULL")) == false) {
            //find the exact item they are wearing in this slot (current)
            for (int i = 0; i < armorTypes.size(); i++) {
                if (armorTypes.get(i) == playerArmor[slot].getType()) {
                    //if there are other items in this slot (lower-level or not) -> add it to the itemTypes array
                    for (int itemNum = i + 1; itemNum < armorTypes.size(); itemNum++) {
                        // Compares the suffix after the first underscore, e.g. "BOOTS" from
                        // CHAINMAIL_BOOTS. A worn type missing from armorTypes yields no
                        // candidates and no bait.
                        if (playerArmor[slot].getType().toString().contains(armorTypes.get(itemNum).toString().split("_")[1])) {
                            itemTypes.add(armorTypes.get(itemNum));
                        }
                    }
                    break;
                }
            }
        } else {
            //else -> if the players have the same armor_slot empty -> add all items of the random armor slot
            for (int item = 0; item < armorTypes.size(); item++) {
                if (armorTypes.get(item).toString().contains(slot_names[slot])) {
                    itemTypes.add(armorTypes.get(item));
                }
            }
        }

        //if there are possible items -> choose one random
        if (itemTypes.size() > 0) {
            is = new ItemStack(itemTypes.get((int) (Math.random() * itemTypes.size())));
            // Math.random() * 36 truncates to 0..35, so the durability is 1..36. This tag lets
            // RemoveArmorTask tell the bait apart from ordinary armour of the same type.
            is.setDurability((short) ((int) (Math.random() * 36) + 1));
            //remember the item to check later whether it got equipped
            for (PlayerData pd : AAD.playerData) {
                if (pd.uuid.equals(p.getUniqueId())) {
                    // Only the latest bait per player is kept, so a newer check overwrites this
                    // one.
                    pd.lastItem = is.clone();
                }
            }
            int preventHotbarCheck;
            if (Settings.preventHotbarCheck) {
                // Slots 0-8 are the hotbar and 9-35 the main inventory.
                preventHotbarCheck = 9;
            } else {
                preventHotbarCheck = 0;
            }
            ArrayList<Integer> freeSlots = new ArrayList<>();
            //collect all free slots up to 35 (skipping the hotbar if preventHotbarCheck is set)
            for (int i = preventHotbarCheck; i <= 35; i++) {
                if (p.getInventory().getItem(i) == null || p.getInventory().getItem(i).getType() == Material.AIR) {
                    freeSlots.add(i);
                }
            }
            // With a full inventory nothing is placed and no follow-up check is scheduled.
            if (!freeSlots.isEmpty()) {
                p.getInventory().setItem(freeSlots.get((int) (freeSlots.size() * Math.random())), is);
                // (long)(3 + [0,3)) gives 3, 4 or 5 ticks, which leaves time for an automatic
                // equip to happen.
                Bukkit.getScheduler().runTaskLater(plugin, new RemoveArmorTask(this, p), (long) (3 + Math.random() * 3));
            }
        }
    }

    /**
     * Same candidate selection as silentCheck, but the bait is dropped at the player's feet
     * instead.
     */
    public void dropCheck(Player p) {
        List<Material> armorTypes = Settings.armorTypes;
        //init item
        ArrayList<Material> itemTypes = new ArrayList<>();
        ItemStack is;
        //get the players current armor
        ItemStack[] playerArmor = p.getInventory().getArmorContents();
        //get a random armor slot
        int slot = (int) (Math.random() * 4);
        String[] slot_names = new String[4];
        slot_names[0] = "BOOTS";
        slot_names[1] = "LEGGINGS";
        slot_names[2] = "CHESTPLATE";
        slot_names[3] = "HELMET";
        //check whether the random slot holds a piece of armor
        if ((playerArmor[slot] == null || playerArmor[slot].getType() == Material.AIR || playerArmor[slot].getType().toString().contains("SKULL")) == false) {
            //find the exact item they are wearing in this slot (current)
            for (int i = 0; i < armorTypes.size(); i++) {
                if (armorTypes.get(i) == playerArmor[slot].getType()) {
                    //if there are other items in this slot (lower-level or not) -> add it to the itemTypes array
                    for (int itemNum = i + 1; itemNum < armorTypes.size(); itemNum++) {
                        if (playerArmor[slot].getType().toString().contains(armorTypes.get(itemNum).toString().split("_")[1])) {
                            itemTypes.add(armorTypes.get(itemNum));
                        }
                    }
                    break;
                }
            }
        } else {
            //else -> if the players have the same armor_slot empty -> add all items of the random armor slot
            for (int item = 0; item < armorTypes.size(); item++) {
                if (armorTypes.get(item).toString().contains(slot_names[slot])) {
                    itemTypes.add(armorTypes.get(item));
                }
            }
        }

        //if there are possible items -> choose one random
        if (itemTypes.size() > 0) {
            is = new ItemStack(itemTypes.get((int) (Math.random() * itemTypes.size())));
            is.setDurability((short) ((int) (Math.random() * 36) + 1));
            //if they pick up the item -> check if he flagged autoarmor
            Location loc = p.getLocation().clone();
            Item item = loc.getWorld().dropItemNaturally(loc, is);
            // The owner's UUID is stored so PickupListener can cancel pickups by anyone else.
            item.setMetadata("aad", new FixedMetadataValue(plugin, p.getUniqueId()));
            // Lets the owner pick the item up at once.
            item.setPickupDelay(0);
            for (PlayerData pd : AAD.playerData) {
                if (pd.uuid.equals(p.getUniqueId())) {
                    pd.lastItem = is.clone();

                }
            }
            // The dropped item is removed after 5 ticks whether or not it was picked up.
            Bukkit.getScheduler().runTaskLater(plugin, new RemoveItemTask(this, item), 5L);
        }
    }

}
