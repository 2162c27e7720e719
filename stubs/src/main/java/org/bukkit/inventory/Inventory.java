// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

    /** Puts the items into the first empty slots; returns those that found no room, by argument index. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    void clear();
}
