// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.scoreboard;

public enum DisplaySlot {
    SIDEBAR
}
