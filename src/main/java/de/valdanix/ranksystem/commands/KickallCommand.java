/*
 * Kicks every online player with a fixed reason and logs the start and end to standard output,
 * whoever the sender is and whatever the arguments.
 */
package de.valdanix.ranksystem.commands;

import de.valdanix.ranksystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class KickallCommand implements CommandExecutor
{
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        System.out.println(Main.getPrefix() + "Kicke alle Spieler vom Server");
        for (Player target : Bukkit.getOnlinePlayers()) {
            target.kickPlayer("Kicked from this Server");
        }
        System.out.println(Main.getPrefix() + "Alle Spieler wurden vom Server gekickt");
        // Returns false even after kicking, so Bukkit may also send the sender the usage text from
        // plugin.yml.
        return false;
    }
}
