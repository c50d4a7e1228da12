// Stand-in for the Bukkit API of the Minecraft server: a config read by dotted paths; a missing value reads as 0, false or null.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class FileConfiguration {
    private final Map<?, ?> root;

    FileConfiguration(Map<?, ?> root) {
        this.root = root == null ? Collections.emptyMap() : root;
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List) {
            // Every element is kept as its String.valueOf here, whereas Bukkit keeps only strings
            // and simple values such as numbers and booleans.
            for (Object value : (List<?>) get(path)) {
                list.add(String.valueOf(value));
            }
        }
        return list;
    }
}
