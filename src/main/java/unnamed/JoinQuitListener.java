/*
 * Keeps AAD.playerData in step with who is online. Each join adds a fresh PlayerData at VL 0, and
 * each quit removes every entry with the leaving player's UUID, so violation levels do not survive
 * a rejoin.
 */
package unnamed;

import java.util.ArrayList;

import me.M4CE.AAD.AAD;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuitListener implements Listener {
    AAD plugin;

    public JoinQuitListener(AAD plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        AAD.playerData.add(new PlayerData(e.getPlayer().getUniqueId()));
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        // Matches are collected first and removed afterwards, because removing inside the for-each
        // would throw ConcurrentModificationException. Collecting also removes duplicate entries
        // for the same UUID.
        ArrayList<PlayerData> toRemove = new ArrayList<>();
        for (PlayerData pd : AAD.playerData) {
            if (pd.uuid.equals(e.getPlayer().getUniqueId())) {
                toRemove.add(pd);
            }
        }
        AAD.playerData.removeAll(toRemove);
    }
}
