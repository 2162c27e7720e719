// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.plugin;

public interface Plugin {

    void onLoad();

    void onEnable();

    void onDisable();
}
