/*
 * Blocks chat from muted players: on each chat message it asks MutetPlayers whether the sender's
 * "mute.<name>" entry is "true", and if so it cancels the message, shows the sender the stored
 * reason and logs the attempted text to the console.
 */
package de.valdanix.ranksystem.commands.commandsListeners;

import de.valdanix.ranksystem.Main;
import de.valdanix.ranksystem.objects.MutetPlayers;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e){
        Player p = e.getPlayer();
        // Any NullPointerException from the lookup or the reply is only logged, and the event
        // keeps whatever state it had when the exception was thrown.
        try {
            if (MutetPlayers.getPlayer(p)){
                e.setCancelled(true);
                p.sendMessage(Main.getPrefix() + "Du wurdest gemutet\n\n" + ChatColor.RED + "Grund: " + ChatColor.DARK_RED + MutetPlayers.getVar(p, "message"));
                System.out.println("Der gemutete Spieler " + p.getName() + " hat versucht \"" + e.getMessage() + "\" zu schreiben.");
            }
        } catch (NullPointerException nullPointerException){
            System.out.println(Main.getPrefix() + ChatColor.RED + "Fehler bei de>valdanix>ranksystem>commands>commandsListeners>ChatListener.java, NullPointerException");
        }
    }
}
