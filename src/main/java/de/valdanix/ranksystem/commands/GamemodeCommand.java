/*
 * Sets a game mode from a digit, for a named online player or for the sending player, then
 * rebuilds every tab list team so the change shows at once. The console must name a player.
 * Anything but 0 to 3 is refused with a message before any player is touched.
 */
package de.valdanix.ranksystem.commands;

import de.valdanix.Utils;
import de.valdanix.ranksystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * /gm <0|1|2|3> [Spieler]: survival, creative, adventure or spectator, for the sender or the named player.
 */
public class GamemodeCommand implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (args.length == 0 || args.length > 2) {
            sender.sendMessage(Main.getPrefix() + ChatColor.RED + "Benutze /gm <0|1|2|3> [Spieler]");
            return true;
        }
        // Only the digit strings match: "1" gives CREATIVE, while "creative" or "01" fall to null
        // and get the message below.
        GameMode mode = switch (args[0]) {
            case "0" -> GameMode.SURVIVAL;
            case "1" -> GameMode.CREATIVE;
            case "2" -> GameMode.ADVENTURE;
            case "3" -> GameMode.SPECTATOR;
            default -> null;
        };
        if (mode == null) {
            sender.sendMessage(Main.getPrefix() + ChatColor.RED + "Unbekannter Spielmodus: " + args[0]);
            return true;
        }
        Player target;
        if (args.length == 2) {
            target = Utils.getTarget(sender, args[1]);
            if (target == null) {
                return true;
            }
        } else if (sender instanceof Player) {
            target = (Player) sender;
        } else {
            sender.sendMessage(Main.getPrefix() + ChatColor.RED + "Du musst ein Spieler sein!");
            return true;
        }
        // The mode is set before the teams are rebuilt, because the teams are built from each
        // player's current mode.
        target.setGameMode(mode);
        // The tab list sorts spectators into their own team.
        Main.getInstance().getTablistManager().setAllPlayerTeams();
        sender.sendMessage(Main.getPrefix() + "Der Spielmodus von " + target.getName() + " ist jetzt " + mode);
        return true;
    }
}
