// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.scoreboard;

import org.bukkit.ChatColor;

public interface Team {

    void setPrefix(String prefix);

    void setColor(ChatColor color);

    /** Adds the entry, taking it out of any other team on the same scoreboard. */
    void addEntry(String entry);
}
