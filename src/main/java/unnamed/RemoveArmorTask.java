/*
 * Runs a few ticks after a test item was handed out. It checks whether any worn armor piece
 * matches both the type and the durability of the player's lastItem. A match means the item was
 * equipped without the player doing it, so that piece is cleared to air and the player is flagged.
 * The detector gives each test item a random durability from 1 to 36, which makes an accidental
 * match with the player's own armor less likely.
 */
package unnamed;

import me.M4CE.AAD.AAD;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

class RemoveArmorTask implements Runnable {

    final Listener listener;
    private final Player player;

    RemoveArmorTask(Listener listener, Player p) {
        this.listener = listener;
        player = p;
    }

    @Override
    public void run() {
        for (PlayerData pd : AAD.playerData) {
            if (pd.uuid.equals(player.getUniqueId())) {
                // Checks helmet, chestplate, leggings and boots in that order and stops at the
                // first match, so each run clears at most one piece and raises one flag.
                // pd.lastItem must already be set.
                if (player.getInventory().getHelmet() != null && player.getInventory().getHelmet().getType() == pd.lastItem.getType() && player.getInventory().getHelmet().getDurability() == pd.lastItem.getDurability()) {
                    player.getInventory().setHelmet(new ItemStack(Material.AIR));
                    pd.flag();
                } else if (player.getInventory().getChestplate() != null && player.getInventory().getChestplate().getType() == pd.lastItem.getType() && player.getInventory().getChestplate().getDurability() == pd.lastItem.getDurability()) {
                    player.getInventory().setChestplate(new ItemStack(Material.AIR));
                    pd.flag();
                } else if (player.getInventory().getLeggings() != null && player.getInventory().getLeggings().getType() == pd.lastItem.getType() && player.getInventory().getLeggings().getDurability() == pd.lastItem.getDurability()) {
                    player.getInventory().setLeggings(new ItemStack(Material.AIR));
                    pd.flag();
                } else if (player.getInventory().getBoots() != null && player.getInventory().getBoots().getType() == pd.lastItem.getType() && player.getInventory().getBoots().getDurability() == pd.lastItem.getDurability()) {
                    player.getInventory().setBoots(new ItemStack(Material.AIR));
                    pd.flag();
                }
            }
        }
    }
}
