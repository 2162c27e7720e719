// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.inventory.meta;

import org.bukkit.OfflinePlayer;

public interface SkullMeta extends ItemMeta {

    boolean setOwningPlayer(OfflinePlayer owner);
}
