/*
 * Lifts a ban by writing "false" under ban.<name> in the stored ban data, using the name exactly
 * as typed.
 */
package de.valdanix.ranksystem.commands;

import de.valdanix.ranksystem.Main;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;

/**
 * /unban <Spieler>: goes by name, since a banned player is never online.
 */
public class UnbanCommand implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (args.length != 1) {
            sender.sendMessage(Main.getPrefix() + ChatColor.RED + "Benutze /unban <Spieler>");
            return true;
        }
        try {
            // The key takes args[0] as typed, so its case must match the stored name: "unban alex"
            // leaves "ban.Alex" in place. The value is written whether or not a ban was stored.
            Main.getInstance().getBannedPlayers().set("ban." + args[0], "false");
        } catch (IOException e) {
            e.printStackTrace();
        }
        sender.sendMessage(Main.getPrefix() + "Der Spieler " + args[0] + " wurde entbannt.");
        return true;
    }
}
