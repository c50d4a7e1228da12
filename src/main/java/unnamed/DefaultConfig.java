/*
 * Writes a commented default config.yml on first run and copies the AutoArmorDetector section into
 * Settings. createDefaultFile has to run before ConfigManager loads the file, and readSettings
 * only after that load.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Material;

public class DefaultConfig {
    public static void readSettings() {
        // Each entry must be an exact Material constant name; Material.valueOf throws
        // IllegalArgumentException on an unknown name, and the settings after it are then not
        // read. Entries are appended, so the list grows on every call. The order of the list
        // matters to the detector.
        for (String i : ConfigManager.config.getStringList("AutoArmorDetector.ArmorTypes")) {
            Settings.armorTypes.add(Material.valueOf(i));
        }
        // A missing key reads as 0, false or null and replaces the Settings default.
        Settings.checkDelay = ConfigManager.config.getInt("AutoArmorDetector.CheckDelay");
        // CheckTask divides CheckDelay by this value, so it must be nonzero and no larger than
        // CheckDelay.
        Settings.suspiciousCheckDelay = ConfigManager.config.getInt("AutoArmorDetector.CheckDelaySuspiciousPlayers");
        Settings.preventHotbarCheck = ConfigManager.config.getBoolean("AutoArmorDetector.PreventHotbarCheck");
        Settings.useAutoCommand = ConfigManager.config.getBoolean("AutoArmorDetector.UseAutoCommand");
        Settings.autoCommand = ConfigManager.config.getString("AutoArmorDetector.AutoCommand");
        Settings.autoCommandMinVl = ConfigManager.config.getInt("AutoArmorDetector.AutoCommandMinVL");
        Settings.positiveFlagMessage = ConfigManager.config.getString("AutoArmorDetector.PlayerPositiveFlagMessage");
        Settings.updateChecker = ConfigManager.config.getBoolean("AutoArmorDetector.UpdateChecker");
        Settings.silentCheck = ConfigManager.config.getBoolean("AutoArmorDetector.SilentCheck");

    }

    public static void createDefaultFile() {
        try {
            // mkdirs does nothing when the folder already exists.
            new File("plugins/AAD/").mkdirs();
            File f = new File("plugins/AAD/config.yml");
            // An existing file is left untouched, so edits survive restarts, and keys added later
            // are never written into an older file.
            if (!f.exists()) {
                f.createNewFile();
                FileWriter w = new FileWriter(f);
                w.write("# AutoArmorDetector Configuration File" + "\n");
                w.write("AutoArmorDetector:" + "\n");
                w.write("  # Do you wish AAD to check for a new version on startup?" + "\n");
                w.write("  UpdateChecker: true" + "\n");
                w.write("  # How long should AAD wait between regular checks (in ticks) (1 second = 20 ticks)" + "\n");
                w.write("  # Default: 600 ticks (~ 30 seconds)" + "\n");
                // Values are in ticks: 600 is 30 seconds at 20 ticks per second. Together with the
                // 100 below, CheckTask tests everyone on every sixth run.
                w.write("  CheckDelay: " + 600 + "\n");
                w.write("  # How long should AAD wait between checks for suspicious players (in ticks) (1 second = 20 ticks)" + "\n");
                w.write("  # Default: 100 ticks (~ 5 seconds)" + "\n");
                w.write("  CheckDelaySuspiciousPlayers: " + 100 + "\n");
                w.write("  # Prevent items being spawned in players hotbar" + "\n");
                w.write("  PreventHotbarCheck: false" + "\n");
                w.write("  # Do you want to use the silent check?" + "\n");
                w.write("  # (This will no longer drop items. It will place items in a players inventory.)" + "\n");
                w.write("  SilentCheck: false" + "\n");
                w.write("  # What message should be send to users having the AAD.notify permission on positive check?" + "\n");
                // PlayerData.flag translates the & colour codes and fills in {player} and {vl}.
                w.write("  PlayerPositiveFlagMessage: \"&e{player} might be using AutoArmor (VL {vl})\"" + "\n");
                w.write("  # Should AAD execute a command on positive detection?" + "\n");
                w.write("  UseAutoCommand: true" + "\n");
                w.write("  # On how many positive checks should AAD execute the AutoCommand?" + "\n");
                // With 5, PlayerData.flag notifies at VL 2 (5 / 2 in integer math) and runs the
                // command from VL 5 on.
                w.write("  AutoCommandMinVL: 5" + "\n");
                w.write("  # Execute the following command on reaching the MinVLs mentioned above:" + "\n");
                w.write("  AutoCommand: \"ban {player}\"" + "\n");
                w.write("  # With which Armor Types should be tested?" + "\n");
                w.write("  ArmorTypes:" + "\n");
                //Default Armor Types
                w.write("    - LEATHER_HELMET" + "\n");
                w.write("    - LEATHER_CHESTPLATE" + "\n");
                w.write("    - LEATHER_LEGGINGS" + "\n");
                w.write("    - LEATHER_BOOTS" + "\n");
                w.write("    - GOLD_HELMET" + "\n");
                w.write("    - GOLD_CHESTPLATE" + "\n");
                w.write("    - GOLD_LEGGINGS" + "\n");
                w.write("    - GOLD_BOOTS" + "\n");
                w.write("    - CHAINMAIL_HELMET" + "\n");
                w.write("    - CHAINMAIL_CHESTPLATE" + "\n");
                w.write("    - CHAINMAIL_LEGGINGS" + "\n");
                w.write("    - CHAINMAIL_BOOTS" + "\n");
                w.write("    - IRON_HELMET" + "\n");
                w.write("    - IRON_CHESTPLATE" + "\n");
                w.write("    - IRON_LEGGINGS" + "\n");
                w.write("    - IRON_BOOTS" + "\n");
                w.write("    - DIAMOND_HELMET" + "\n");
                w.write("    - DIAMOND_CHESTPLATE" + "\n");
                w.write("    - DIAMOND_LEGGINGS" + "\n");
                w.write("    - DIAMOND_BOOTS" + "\n");
                w.flush();
                w.close();
                // saveDefaultConfig writes the jar's bundled config.yml only when no config file
                // exists in the plugin's data folder.
                Bukkit.getPluginManager().getPlugin("AAD").saveDefaultConfig();
            }
        } catch (IOException e) {
            // A failed write is only printed. Loading then goes ahead with whatever file exists.
            e.printStackTrace();
        }
    }
}
