// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit;

public enum Material {
    BOW, DIAMOND_PICKAXE, DIAMOND_SWORD, IRON_BOOTS, PLAYER_HEAD
}
