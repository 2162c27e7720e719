/*
 * Handles joins and quits. On join it sets a short join message, creates a scoreboard for the
 * player, refreshes the tab list and teams, gives a money entry of "0" when none exists, and adds
 * the player's head to the shared teleport inventory. On quit that inventory is rebuilt from the
 * remaining online players.
 */
package de.valdanix.ranksystem.listeners;

import de.valdanix.ranksystem.Main;
import de.valdanix.ranksystem.objects.Money;
import de.valdanix.ranksystem.scoreboard.ServerScoreboard;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class JoinQuitListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) throws IOException {
        e.setJoinMessage(ChatColor.GREEN + "+" + ChatColor.DARK_GRAY + e.getPlayer().getName());
        System.out.println("Der Spieler " + e.getPlayer().getName() + " hat den Server betreten");
        new ServerScoreboard(e.getPlayer());
        Main.getInstance().getTablistManager().setPlayerlist(e.getPlayer());
        Main.getInstance().getTablistManager().setAllPlayerTeams();


        // Only a missing entry is set, so an existing balance survives a rejoin; setMoney stores
        // "0" because it is not negative.
        if(Money.getMoney(e.getPlayer().getUniqueId()) == null){
            Money.setMoney(e.getPlayer().getUniqueId(), "0");
        }

        Main.getPlayerTpInventory().addItem(getItem(e.getPlayer()));
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e){
        e.setQuitMessage(ChatColor.RED + "-" + ChatColor.DARK_GRAY + e.getPlayer().getName());
        System.out.println("Der Spieler " + e.getPlayer().getName() + " hat den Server verlassen");
        Main.getPlayerTpInventory().clear();
        for(Player player : Bukkit.getOnlinePlayers()){
            // The leaving player is still listed as online during the quit event, so it is skipped
            // here.
            if(player != e.getPlayer()) {
                Main.getPlayerTpInventory().addItem(getItem(player));
            }
        }
    }

    public static ItemStack getItem(Player player){
        ItemStack item = new ItemStack(Material.PLAYER_HEAD);
        SkullMeta meta = (SkullMeta) item.getItemMeta();
        meta.setOwningPlayer(Bukkit.getOfflinePlayer(player.getUniqueId()));
        meta.setDisplayName(player.getDisplayName());
        // Besides the display name shown to users, the head carries the plain account name as its
        // localized name.
        meta.setLocalizedName(player.getName());
        item.setItemMeta(meta);

        return item;
    }
}
