/*
 * Bans an online player. The ban flag and the reason are stored first, then the player is kicked
 * with the reason and the sender gets a confirmation. A failed save only prints a stack trace, and
 * the kick still happens.
 */
package de.valdanix.ranksystem.commands;

import de.valdanix.Utils;
import de.valdanix.ranksystem.Main;
import de.valdanix.ranksystem.objects.BannedPlayers;

import java.io.IOException;
import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * /ban <Spieler> [Grund]: bans the player, keeps the reason for the join listener and kicks them with it.
 */
public class BanCommand implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        Player target = Utils.getTarget(sender, args, 1, "/ban <Spieler> [Grund]");
        if (target == null) {
            return true;
        }
        // Everything after the name is the reason, so with only a name it is the empty string.
        // CommandsTest expects "console ban" to get the usage line, so empty args stop at the null
        // check above, before copyOfRange(args, 1, 0) could throw.
        String reason = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
        try {
            BannedPlayers.setBann(target, "true");
            BannedPlayers.setVar(target, "message", reason);
        } catch (IOException e) {
            e.printStackTrace();
        }
        target.kickPlayer("Du wurdes vom Server gebannt\n\n" + ChatColor.RED + "Grund: " + ChatColor.DARK_RED + reason);
        sender.sendMessage(Main.getPrefix() + "Der Spieler " + target.getName() + " wurde gebannt.");
        return true;
    }
}
