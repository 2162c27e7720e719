// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.scoreboard;

import java.util.Set;

public interface Scoreboard {

    Objective registerNewObjective(String name, String criteria, String displayName);

    Team getTeam(String teamName);

    /** Refuses a name already in use with an IllegalArgumentException. */
    Team registerNewTeam(String name);

    /** The entries that hold a score. */
    Set<String> getEntries();

    void resetScores(String entry);
}
