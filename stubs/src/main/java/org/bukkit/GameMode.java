// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit;

public enum GameMode {
    CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR
}
