// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit;

public interface World {

    String getName();

    Location getSpawnLocation();
}
