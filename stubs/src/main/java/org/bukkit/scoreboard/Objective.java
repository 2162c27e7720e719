// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.scoreboard;

public interface Objective {

    void setDisplaySlot(DisplaySlot slot);

    Score getScore(String entry);
}
