// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public interface ItemMeta extends Cloneable {

    String getDisplayName();

    void setDisplayName(String name);

    String getLocalizedName();

    void setLocalizedName(String name);

    void setLore(List<String> lore);

    void setCustomModelData(Integer data);

    void setUnbreakable(boolean unbreakable);

    boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

    void addItemFlags(ItemFlag... itemFlags);

    ItemMeta clone();
}
