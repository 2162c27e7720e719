// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.scoreboard;

public interface Score {

    int getScore();

    void setScore(int score);
}
