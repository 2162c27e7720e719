/*
 * Sends a player's message to the team that matches their rank permission. The sender sees it
 * prefixed with "me", and every other online player holding the same permission sees it under the
 * sender's display name. Ranks are tested in a fixed order (owner or admin, then pirat, hero,
 * supreme, dev), and the first match alone decides who receives it. A sender with none of these
 * permissions reaches every online player. Console senders and calls without arguments get false.
 */
package de.valdanix.ranksystem.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class TeamMsgCommand implements CommandExecutor 
{
    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        String message = "";
        if(args.length >= 1 && commandSender instanceof Player) {
            Player sender = (Player) commandSender;
            // Each argument is followed by one space, so the arguments "hi" and "all" become "hi
            // all " with a trailing space.
            for (int i = 0; i < args.length; i++) {
                message = message + args[i] + " ";
            }
            // This first branch also admits one fixed player name; its audience is anyone holding
            // rank.owner or rank.admin.
            if(sender.hasPermission("rank.owner") || sender.getName().equals("ExampleOwner") || sender.hasPermission("rank.admin")) {
                sender.sendMessage(ChatColor.RED + "me" + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + message);

                for (Player player : Bukkit.getOnlinePlayers()) {
                    if(player.hasPermission("rank.owner") || player.hasPermission("rank.admin")) {
                        // Names are compared so that the sender, who already got the "me" line,
                        // does not receive the message twice.
                        if(!player.getName().equals(sender.getName())){
                            player.sendMessage(ChatColor.RED + sender.getDisplayName() + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + message);
                        }
                    }
                }
            } else if (sender.hasPermission("rank.pirat")) {
                    // Reached only without owner or admin rights, so a player holding several rank
                    // permissions is served by the earliest one in this chain.
                    sender.sendMessage(ChatColor.RED + "me" + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + message);

                for (Player player : Bukkit.getOnlinePlayers()) {
                    // Only holders of rank.pirat receive it, even if they also hold some higher
                    // rank.
                    if(player.hasPermission("rank.pirat")) {
                        if(!player.getName().equals(sender.getName())){
                            player.sendMessage(ChatColor.RED + sender.getDisplayName() + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + message);
                        }
                    }
                }
            } else if (sender.hasPermission("rank.hero")) {
                sender.sendMessage(ChatColor.RED + "me" + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + message);

                for (Player player : Bukkit.getOnlinePlayers()) {
                    if(player.hasPermission("rank.hero")) {
                        if(!player.getName().equals(sender.getName())){
                            player.sendMessage(ChatColor.RED + sender.getDisplayName() + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + message);
                        }
                    }
                }
            } else if (sender.hasPermission("rank.supreme")) {
                sender.sendMessage(ChatColor.RED + "me" + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + message);

                for (Player player : Bukkit.getOnlinePlayers()) {
                    if(player.hasPermission("rank.supreme")) {
                        if(!player.getName().equals(sender.getName())){
                            player.sendMessage(ChatColor.RED + sender.getDisplayName() + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + message);
                        }
                    }
                }
            } else if (sender.hasPermission("rank.dev")) {
                sender.sendMessage(ChatColor.RED + "me" + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + message);

                for (Player player : Bukkit.getOnlinePlayers()) {
                    if(player.hasPermission("rank.dev")) {
                        if(!player.getName().equals(sender.getName())){
                            player.sendMessage(ChatColor.RED + sender.getDisplayName() + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + message);
                        }
                    }
                }
            } else {
                // Fallback for senders who hold none of the checked rank permissions.
                sender.sendMessage(ChatColor.RED + "me" + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + message);

                for (Player player : Bukkit.getOnlinePlayers()) {
                    // No permission test here, so every other online player receives the message.
                    if(!player.getName().equals(sender.getName())){
                        player.sendMessage(ChatColor.RED + sender.getDisplayName() + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + message);
                    }
                }
            }
            // Every branch ends here with true once a player has given at least one word.
            return true;
        }
        // Console senders and empty calls return false, which lets Bukkit print the usage.
        return false;
    }
}
