// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.StandInMeta;

public class ItemStack {

    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
    }

    /** The item's meta, a skull's for a player head; setItemMeta stores the changes. */
    public ItemMeta getItemMeta() {
        return meta != null ? meta.clone() : StandInMeta.of(type);
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta.clone();
        return true;
    }

    @Override
    public String toString() {
        return type + (meta == null ? "" : " " + meta);
    }
}
