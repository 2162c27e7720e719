/*
 * Kicks banned players as they join. BannedPlayers decides this from the "ban.<name>" entry, and
 * the kick screen shows the reason stored under the ban variable "message". Every join is logged
 * to the console as banned or not banned.
 */
package de.valdanix.ranksystem.commands.commandsListeners;

import de.valdanix.ranksystem.Main;
import de.valdanix.ranksystem.objects.BannedPlayers;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        // A NullPointerException from the lookup or the kick is caught and logged here instead of
        // propagating, so a failed lookup leaves the player connected.
        try {
            if (BannedPlayers.getPlayer(e.getPlayer())) {
                e.getPlayer().kickPlayer("Du wurdes vom Server gebannt\n\n" + ChatColor.RED + "Grund: " + ChatColor.DARK_RED + BannedPlayers.getVar(e.getPlayer(), "message"));
                System.out.println(Main.getPrefix() + ChatColor.RED + "Der Spieler " + ChatColor.DARK_RED + e.getPlayer().getName() + ChatColor.RED + " ist gebannt");
            } else {
                System.out.println(Main.getPrefix() + ChatColor.GREEN + "Der Spieler " + ChatColor.DARK_GREEN + e.getPlayer().getName() + ChatColor.GREEN + " ist nicht gebannt");
            }
        } catch (NullPointerException nullPointerException){
            System.out.println(Main.getPrefix() + ChatColor.RED + "Fehler bei de>valdanix>ranksystem>commands>commandsListeners>JoinListener.java, NullPointerException");
        }
    }
}
