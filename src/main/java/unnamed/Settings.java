/*
 * Static holders for the configuration. These values apply only until DefaultConfig.readSettings
 * overwrites them from config.yml; armorTypes starts empty and is filled there.
 */
package unnamed;

import java.util.ArrayList;

import org.bukkit.Material;

public class Settings {
    public static ArrayList<Material> armorTypes = new ArrayList<>();
    public static int checkDelay = 600;
    public static int suspiciousCheckDelay = 100;
    public static boolean preventHotbarCheck = false;
    public static boolean useAutoCommand = true;
    public static String autoCommand = "ban {player} Autoban";
    public static int autoCommandMinVl = 5;
    public static String positiveFlagMessage = "&e{player} might be using AutoArmor (VL {vl})";
    public static boolean updateChecker = true;
    public static boolean silentCheck = true;

}
