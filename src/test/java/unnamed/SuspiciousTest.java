/*
 * Flags Steve four times with SilentCheck on and AutoCommandMinVL 4, each round handing one piece
 * to Steve and one to the op Alex. Notices are expected only at VL 2 and 4, with the ban
 * dispatched after the VL 4 notice; quitting and 100 more ticks empty Detector.suspiciousPlayers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Suspicious players: a flagged player is checked at the suspicious pace; the AutoCommand at AutoCommandMinVL. */
public class SuspiciousTest {
    @Test
    public void flaggedPlayerIsRecheckedUntilAutoCommand() throws Exception {
        Console c = new Console("UpdateChecker: false", "SilentCheck: true", "AutoCommandMinVL: 4");
        c.enable();
        String out = c.run("join Steve", "join Alex", "op Alex", "tick 100");
        for (int vl = 1; vl <= 4; vl++) {
            assertEquals(1, c.items("Steve", 0, 35).size());
            assertEquals(1, c.items("Alex", 0, 35).size());
            out += c.run("equip Steve", "tick 100");
        }
        assertTrue(out.contains("[Alex] Steve might be using AutoArmor (VL 2)"));
        assertTrue(out.contains("\nSteve might be using AutoArmor (VL 4)"));
        assertFalse(out.contains("(VL 1)") || out.contains("(VL 3)"));
        // The ban is not a plugin command, so it is printed as "[Server] ban Steve", and it must
        // come after the VL 4 notice.
        assertTrue(out.indexOf("[Server] ban Steve") > out.indexOf("(VL 4)"));

        assertEquals(1, Detector.suspiciousPlayers.size());
        c.run("quit Steve", "tick 100");
        assertTrue(Detector.suspiciousPlayers.isEmpty());
    }
}
