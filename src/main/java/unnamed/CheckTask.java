/*
 * Drives the checks. It runs every suspiciousCheckDelay ticks and tests each chosen player with
 * dropCheck or silentCheck, depending on the SilentCheck setting.
 */
package unnamed;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

class CheckTask implements Runnable {
    int runs;

    CheckTask(Detector detector) {
        this.detector = detector;
        runs = 0;
    }

    final Detector detector;

    @Override
    public void run() {
        //every (checkDelay / suspiciousCheckDelay) runs check all players, otherwise only suspicious ones
        if (runs % (Settings.checkDelay / Settings.suspiciousCheckDelay) == 0) {
            for (Player p : Bukkit.getOnlinePlayers()) {
                if (Settings.silentCheck == false) {
                    detector.dropCheck(p);
                } else {
                    detector.silentCheck(p);
                }
            }
        } else {
            Player remove = null;
            for (Player p : Detector.suspiciousPlayers) {
                if (p.isOnline()) {
                    if (Settings.silentCheck == false) {
                        detector.dropCheck(p);
                    } else {
                        detector.silentCheck(p);
                    }
                } else {
                    remove = p;
                }
            }
            // The removal happens after the loop, because removing inside the for-each would throw
            // ConcurrentModificationException. When nobody went offline, remove is given null and
            // changes nothing.
            Detector.suspiciousPlayers.remove(remove);
        }
        runs++;
    }
}
