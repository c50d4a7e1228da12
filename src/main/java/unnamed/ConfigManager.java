/*
 * Holds the parsed config.yml. load writes the default file if it is absent and then parses the
 * file from the plugin's data folder. apply copies the parsed values into Settings.
 */
package unnamed;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
    public static FileConfiguration config;

    public static void load() {
        DefaultConfig.createDefaultFile();
        config = YamlConfiguration.loadConfiguration(new File(Bukkit.getPluginManager().getPlugin("AAD").getDataFolder(), "config.yml"));
    }

    public static void apply() {
        DefaultConfig.readSettings();
    }
}
