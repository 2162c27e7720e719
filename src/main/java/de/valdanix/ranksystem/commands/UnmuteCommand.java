/*
 * Lifts a mute by storing the flag "false" for an online player and confirming this to the sender.
 */
package de.valdanix.ranksystem.commands;

import de.valdanix.Utils;
import de.valdanix.ranksystem.Main;
import de.valdanix.ranksystem.objects.MutetPlayers;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * Unlike /unban, this goes through getTarget, so an offline player cannot be unmuted. A failed
 * save prints a stack trace, and the confirmation is still sent.
 */
public class UnmuteCommand implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        Player target = Utils.getTarget(sender, args, 1, "/unmute <Spieler>");
        if (target == null) {
            return true;
        }
        try {
            MutetPlayers.setMute(target, "false");
        } catch (IOException e) {
            e.printStackTrace();
        }
        sender.sendMessage(Main.getPrefix() + "Der Spieler " + target.getName() + " wurde entmutet.");
        return true;
    }
}
