// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, OfflinePlayer {

    String getDisplayName();

    void setDisplayName(String name);

    void setPlayerListHeaderFooter(String header, String footer);

    Scoreboard getScoreboard();

    void setScoreboard(Scoreboard scoreboard);

    InetSocketAddress getAddress();

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    void kickPlayer(String message);

    /** Says the message as if the player typed it: a line starting with / runs that command. */
    void chat(String msg);
}
