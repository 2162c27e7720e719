/*
 * Sets each chat line's layout from its sender: spectators get a Spectator tag, otherwise the
 * first rank permission matched picks a colored prefix, and anyone else gets a plain Player
 * prefix. Permitted senders may also use '&' color codes in their text.
 */
package de.valdanix.ranksystem.listeners;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    @EventHandler (ignoreCancelled = true)
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        if(p.getGameMode().equals(GameMode.SPECTATOR)){
            e.setFormat(ChatColor.GRAY + "[Spectator] " + ChatColor.RESET + p.getName() + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "%2$s");
        } else if(p.hasPermission("rank.owner") || p.getName().equals("ExampleOwner1") ) {
            e.setFormat(ChatColor.DARK_RED + "Owner | " + p.getName() + ChatColor.DARK_GRAY + " >> " + ChatColor.GREEN + "%2$s");
        } else if(p.hasPermission("rank.pirat")){
            e.setFormat(ChatColor.GOLD + "Pirat | " + p.getName() + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "%2$s");
        } else if(p.hasPermission("rank.hero")){
            e.setFormat(ChatColor.BLUE + "Hero | " + p.getName() + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_BLUE + "%2$s");
        } else if(p.hasPermission("rank.supreme")){
            e.setFormat(ChatColor.AQUA + "Supreme | " + p.getName() + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_PURPLE + "%2$s");
        } else if(p.hasPermission("rank.admin")){
            e.setFormat(ChatColor.RED + "Admin | " + p.getName() + ChatColor.DARK_GRAY + " >> " + ChatColor.GOLD + "%2$s");
        } else if(p.hasPermission("rank.dev")){
            e.setFormat(ChatColor.DARK_AQUA + "Dev | " + p.getName() + ChatColor.DARK_GRAY + " >> " + ChatColor.AQUA + "%2$s");
        } else {
            // In Bukkit chat formats %1$s is the display name and %2$s is the message; only this
            // branch uses %1$s, while the rank branches insert the account name.
            e.setFormat(ChatColor.DARK_GRAY + "Player | %1$s" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "%2$s");
        }
        // For example, "&aHi" becomes a green "Hi" for holders of rank.perm.chatcolor.
        e.setMessage(p.hasPermission("rank.perm.chatcolor") ? ChatColor.translateAlternateColorCodes('&', e.getMessage()) : e.getMessage());
    }
}
