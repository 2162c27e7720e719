/*
 * Replaces the public death message with a prefixed notice naming the dead player, and privately
 * tells that player the world and block coordinates where the death happened, read from the
 * location at the time of the event.
 */
package de.valdanix.ranksystem.listeners;

import de.valdanix.ranksystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        Player p = e.getEntity();
        // Experience levels are not kept through death.
        e.setKeepLevel(false);
        e.setDeathMessage(Main.getPrefix() + ChatColor.DARK_GRAY + "Der Spieler " + ChatColor.GOLD + p.getName() + ChatColor.DARK_GRAY + " starb");
        p.sendMessage(Main.getPrefix() + "Du bist an der Welt " + ChatColor.GRAY +
                p.getLocation().getWorld().getName() + ChatColor.GOLD + " und Positon " + ChatColor.GRAY + p.getLocation().getBlockX() + " " + p.getLocation().getBlockY() + " " + p.getLocation().getBlockZ() + ChatColor.GOLD + " gestorben");
    }
}
