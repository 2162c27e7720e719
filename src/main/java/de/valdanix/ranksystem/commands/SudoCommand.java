package de.valdanix.ranksystem.commands;

import de.valdanix.Utils;
import de.valdanix.ranksystem.Main;

import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * /sudo <Spieler> <Text>: the player says the text as if typed, so a text starting with / runs that command.
 */
public class SudoCommand implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        Player target = Utils.getTarget(sender, args, 2, "/sudo <Spieler> <Text>");
        if (target == null) {
            return true;
        }
        String text = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
        sender.sendMessage(Main.getPrefix() + "Der Spieler " + target.getName() + " sagt: " + text);
        target.chat(text);
        return true;
    }
}
