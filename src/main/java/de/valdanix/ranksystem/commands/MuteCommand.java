/*
 * Mutes an online player. The mute flag is stored as the string "true" and the text after the name
 * as the reason, in the same stored data the bans use. Unlike a ban, the player stays online. A
 * failed save only prints a stack trace, and the confirmation is sent anyway.
 */
package de.valdanix.ranksystem.commands;

import de.valdanix.Utils;
import de.valdanix.ranksystem.Main;
import de.valdanix.ranksystem.objects.MutetPlayers;

import java.io.IOException;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * /mute <Spieler> [Grund]: the chat listener cancels the player's chat from then on and shows them the reason.
 */
public class MuteCommand implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        // The player must be online, so an offline player cannot be muted.
        Player target = Utils.getTarget(sender, args, 1, "/mute <Spieler> [Grund]");
        if (target == null) {
            return true;
        }
        try {
            MutetPlayers.setMute(target, "true");
            MutetPlayers.setVar(target, "message", String.join(" ", Arrays.copyOfRange(args, 1, args.length)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        sender.sendMessage(Main.getPrefix() + "Der Spieler " + target.getName() + " wurde gemutet.");
        return true;
    }
}
