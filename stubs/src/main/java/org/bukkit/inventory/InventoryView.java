// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/** What a player has open: the inventory at the top of the screen. */
public class InventoryView {

    private final Inventory top;
    private final HumanEntity player;

    public InventoryView(Inventory top, HumanEntity player) {
        this.top = top;
        this.player = player;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public HumanEntity getPlayer() {
        return player;
    }
}
