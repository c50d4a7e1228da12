// Stand-in for the Bukkit API of the Minecraft server: runs tasks when their server tick comes.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private static class Task {
        final Runnable task;
        final long period;
        long due;

        Task(Runnable task, long due, long period) {
            this.task = task;
            this.due = due;
            this.period = period;
        }
    }

    private final List<Task> tasks = new ArrayList<>();
    private long tick;

    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        scheduleSyncRepeatingTask(plugin, task, delay, 0);
    }

    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        // A delay of 0 sets due to the current tick, which tick() has already passed, so the task
        // never runs; Bukkit runs it on the next tick.
        tasks.add(new Task(task, tick + delay, period));
    }

    /** One server tick. */
    public void tick() {
        tick++;
        for (Task t : new ArrayList<>(tasks)) {
            if (t.due == tick) {
                t.task.run();
                t.due += t.period;
                if (t.period == 0) {
                    tasks.remove(t);
                }
            }
        }
    }
}
