/*
 * Shows the sending player's balance, or with "set" stores a new one for an online player and
 * echoes the balance read back afterwards. The amount is passed on as text, so Money decides what
 * it accepts; this method only turns its NumberFormatException into a message.
 */
package de.valdanix.ranksystem.commands;

import de.valdanix.Utils;
import de.valdanix.ranksystem.Main;
import de.valdanix.ranksystem.objects.Money;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * /money shows the sender's balance; /money set <Spieler> <Betrag> sets a player's.
 */
public class MoneyCommand implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (args.length == 0) {
            if (sender instanceof Player) {
                sender.sendMessage(Main.getPrefix() + "Dein Geld: " + Money.getMoney(((Player) sender).getUniqueId()) + " $");
            } else {
                sender.sendMessage(Main.getPrefix() + ChatColor.RED + "Du musst ein Spieler sein!");
            }
            return true;
        }
        // "set" matches in any case, but exactly three arguments are needed, so "/money set Alex"
        // or a fourth word gets the usage line.
        if (args.length != 3 || !args[0].equalsIgnoreCase("set")) {
            sender.sendMessage(Main.getPrefix() + ChatColor.RED + "Benutze /money oder /money set <Spieler> <Betrag>");
            return true;
        }
        Player target = Utils.getTarget(sender, args[1]);
        if (target == null) {
            return true;
        }
        try {
            Money.setMoney(target.getUniqueId(), args[2]);
        } catch (NumberFormatException e) {
            sender.sendMessage(Main.getPrefix() + ChatColor.RED + args[2] + " ist keine ganze Zahl!");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The balance is read back rather than taken from args[2], so CommandsTest still sees 25
        // shown after "set Alex -3" was refused.
        sender.sendMessage(Main.getPrefix() + "Das Geld von " + target.getName() + ": " + Money.getMoney(target.getUniqueId()) + " $");
        return true;
    }
}
