// Stand-in for the Bukkit API of the Minecraft server: a class whose @EventHandler methods get events.
package org.bukkit.event;

public interface Listener {
}
