// Stand-in for the Bukkit API of the Minecraft server: a value a plugin attaches to an entity.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue {
    private final Object value;

    public FixedMetadataValue(JavaPlugin owningPlugin, Object value) {
        // The owning plugin is ignored here, while Bukkit keeps it.
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
