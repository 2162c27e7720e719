/*
 * Sends a private message to an online player and echoes it to the sender, with "me" in place of
 * their own name. The 2 passed to getTarget makes a message word required: CommandsTest expects
 * "console msg Alex" to get the usage line.
 */
package de.valdanix.ranksystem.commands;

import de.valdanix.Utils;
import de.valdanix.ranksystem.Main;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class MsgCommand implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        Player target = Utils.getTarget(sender, args, 2, "/msg <Spieler> <Nachricht>");
        if (target == null) {
            return true;
        }
        String message = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
        // The recipient sees sender.getName(), so a message from the console carries the console's
        // name.
        target.sendMessage(ChatColor.RED + sender.getName() + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + message);
        sender.sendMessage(ChatColor.RED + "me" + ChatColor.DARK_GRAY + " >> " + ChatColor.RED + target.getName() + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + message);
        return true;
    }
}
