// Stand-in for the Bukkit API of the Minecraft server: the base class of a plugin; its data folder is plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
    private FileConfiguration config;

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        return new File("plugins", description.getName());
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Unlike Bukkit, defaults from the jar's config.yml are not merged in.
            config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
        }
        return config;
    }

    /** Leaves a config.yml that is there already, as AAD's is when it calls this. */
    public void saveDefaultConfig() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
