/*
 * Opens the player teleporter for a player sender; the console only gets a message.
 */
package de.valdanix.ranksystem.commands;

import de.valdanix.ranksystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * /playertp: opens the teleporter, the heads of the players online.
 */
public class PlayerTeleportCommand implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        // All players open the one inventory from Main, and ClickEvents acts only on clicks in an
        // inventory equal to it, so opening any other inventory would leave the clicks unhandled.
        if (sender instanceof Player) {
            ((Player) sender).openInventory(Main.getPlayerTpInventory());
        } else {
            sender.sendMessage(Main.getPrefix() + ChatColor.RED + "Du musst ein Spieler sein!");
        }
        return true;
    }
}
