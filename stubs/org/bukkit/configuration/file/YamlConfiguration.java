// Stand-in for the Bukkit API of the Minecraft server: a YAML config file, read through snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    YamlConfiguration(Map<?, ?> root) {
        super(root);
    }

    /** The file's values; none where it is missing. */
    public static YamlConfiguration loadConfiguration(File file) {
        try (InputStream in = new FileInputStream(file)) {
            // Bad YAML throws; Bukkit logs, returns empty.
            return new YamlConfiguration(new Yaml().load(in));
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }
}
