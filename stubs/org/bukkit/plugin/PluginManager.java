// Stand-in for the Bukkit API of the Minecraft server: the loaded plugins and their listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    public final Map<String, JavaPlugin> plugins = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public JavaPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // The plugin is ignored here, while Bukkit throws if it is not enabled.
        listeners.add(listener);
    }

    /** Hands the event to every @EventHandler method that takes it. */
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method m : listener.getClass().getMethods()) {
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
                    m.invoke(listener, event);
                }
            }
        }
    }
}
