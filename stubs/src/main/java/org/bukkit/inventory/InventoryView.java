// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/** What a player has open: the inventory at the top of the screen, under its title. */
public class InventoryView {

    private final Inventory top;
    private final HumanEntity player;
    private final String title;

    public InventoryView(Inventory top, HumanEntity player, String title) {
        this.top = top;
        this.player = player;
        this.title = title;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public HumanEntity getPlayer() {
        return player;
    }

    public String getTitle() {
        return title;
    }
}
