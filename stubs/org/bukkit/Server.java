// Stand-in for the Minecraft server (the host of this plugin), not the real one: it loads the plugin from its
// plugin.yml, keeps the online players, the world and the scheduler, and reads console lines (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    final PluginManager pluginManager = new PluginManager();
    final BukkitScheduler scheduler = new BukkitScheduler();
    final List<Player> players = new ArrayList<>();
    final CommandSender console = Server::print;
    public final World world = new World();
    public final JavaPlugin plugin;

    /** Starts the server in the current folder, its root, with the plugin enabled; then reads console lines. */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            try {
                server.run(line);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        server.plugin.onDisable();
    }

    /** Loads the plugin that plugin.yml names; it is enabled by a call to its onEnable. */
    public Server() throws ReflectiveOperationException {
        Bukkit.server = this;
        PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
        pluginManager.plugins.put(description.getName(), plugin);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /** A console message, colour codes left out. */
    public static void print(String message) {
        System.out.println(message.replaceAll("\u00A7.", ""));
    }

    public Player player(String name) {
        for (Player p : players) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        // A command missing from plugin.yml is only printed after "[Server]" and reports true
        // here, whereas Bukkit runs the server's own command, such as ban.
        if (!((Map<?, ?>) plugin.getDescription().getCommands()).containsKey(words[0])) {
            print("[Server] " + line);
            return true;
        }
        return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** One console line. */
    public void run(String line) throws Exception {
        String[] words = line.trim().split(" ", 3);
        Player p = player(words.length > 1 ? words[1] : "");
        switch (words[0]) {
            case "join":
                p = new Player(words[1], new Location(world, 0, 64, 0));
                players.add(p);
                pluginManager.callEvent(new PlayerJoinEvent(p));
                break;
            case "quit":
                // Here the player leaves the online list before the quit event, whereas in Bukkit
                // the quitting player is still listed online while its handlers run.
                players.remove(p);
                p.online = false;
                pluginManager.callEvent(new PlayerQuitEvent(p));
                break;
            case "op":
                p.op = true;
                break;
            case "tick":
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    scheduler.tick();
                    world.tick();
                }
                break;
            case "pickup":
                for (Item item : new ArrayList<>(world.items)) {
                    // Every lying item with no pickup delay is offered to the player wherever it
                    // lies, whereas in Bukkit a player picks up only items within reach.
                    if (item.getPickupDelay() == 0) {
                        PlayerPickupItemEvent e = new PlayerPickupItemEvent(p, item);
                        pluginManager.callEvent(e);
                        int slot = p.getInventory().firstEmpty();
                        if (!e.isCancelled() && slot >= 0) {
                            p.getInventory().setItem(slot, item.getItemStack());
                            world.items.remove(item);
                        }
                    }
                }
                break;
            case "equip":
                p.getInventory().equip();
                break;
            case "inv":
                PlayerInventory inv = p.getInventory();
                print(p.getName() + " wears (boots, leggings, chestplate, helmet) " + Arrays.toString(inv.getArmorContents()));
                for (int s = 0; s < 36; s++) {
                    if (inv.getItem(s) != null) {
                        print(p.getName() + " slot " + s + ": " + inv.getItem(s));
                    }
                }
                break;
            case "as":
                dispatchCommand(p, words[2]);
                break;
            default:
                dispatchCommand(console, line);
        }
    }
}
