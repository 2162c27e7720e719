package de.valdanix.ranksystem.listeners;

import de.valdanix.ranksystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Handles clicks in the player teleporter: a click on a head teleports the clicker to that player.
 */
public class ClickEvents implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // Clicks in other inventories, such as the OP tools, are left alone.
        if (!e.getInventory().equals(Main.getPlayerTpInventory())) {
            return;
        }
        // The heads stay in the teleporter.
        e.setCancelled(true);
        ItemStack item = e.getCurrentItem();
        if (item == null) {
            return;
        }
        // The head's localized name is the account name of its player.
        Player target = Bukkit.getPlayer(item.getItemMeta().getLocalizedName());
        if (target != null) {
            HumanEntity p = e.getWhoClicked();
            p.teleport(target.getLocation());
            p.closeInventory();
        }
    }
}
