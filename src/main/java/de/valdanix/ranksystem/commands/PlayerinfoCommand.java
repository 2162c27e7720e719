/*
 * Answers /playerinfo with one line showing an online player's display name, world and block
 * coordinates. playerInfo and selfInfo build that line the same way.
 */
package de.valdanix.ranksystem.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class PlayerinfoCommand implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        // Exactly one argument is needed; zero arguments, several arguments or a name with no
        // online match return false, so Bukkit shows the usage.
        if (args.length == 1) {
            Player target = Bukkit.getPlayer(args[0]);
            if (target != null) {
                sender.sendMessage(playerInfo(target));
                return true;
            }
            return false;
        }
        return false;
    }

    public static String playerInfo(Player target) {
        Location playerLocation = target.getLocation();

        // The display name and world name are joined with only a colour code between them;
        // getBlockX floors, so an x of -0.5 gives -1 and 12.7 gives 12.
        return ChatColor.DARK_GRAY + target.getDisplayName() + ChatColor.GRAY + target.getWorld().getName() + " " + playerLocation.getBlockX() + " " + playerLocation.getBlockY() + " " + playerLocation.getBlockZ() + " ";
    }

    /**
     * Builds the same text as playerInfo for the given player.
     */
    public static String selfInfo(Player target) {
        Location playerLocation = target.getLocation();

        return ChatColor.DARK_GRAY + target.getDisplayName() + ChatColor.GRAY + target.getWorld().getName() + " " + playerLocation.getBlockX() + " " + playerLocation.getBlockY() + " " + playerLocation.getBlockZ() + " ";
    }
}
