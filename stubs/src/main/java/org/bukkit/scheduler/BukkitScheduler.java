// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {

    /** Runs the task after delay ticks, then every period ticks; the server ticks 20 times a second. */
    BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);
}
