// Stand-in (stubs/): an item's meta, kept as named values so that the console can show it.
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class StandInMeta implements ItemMeta {

    private Map<String, Object> values = new LinkedHashMap<>();

    public static ItemMeta of(Material type) {
        return type == Material.PLAYER_HEAD ? new Skull() : new StandInMeta();
    }

    @Override
    public String getDisplayName() {
        return (String) values.get("name");
    }

    @Override
    public void setDisplayName(String name) {
        values.put("name", name);
    }

    @Override
    public String getLocalizedName() {
        return (String) values.get("localizedName");
    }

    @Override
    public void setLocalizedName(String name) {
        values.put("localizedName", name);
    }

    @Override
    public void setLore(List<String> lore) {
        // A null lore throws NullPointerException here, where Bukkit clears the lore.
        values.put("lore", List.copyOf(lore));
    }

    @Override
    public void setCustomModelData(Integer data) {
        values.put("customModelData", data);
    }

    @Override
    public void setUnbreakable(boolean unbreakable) {
        values.put("unbreakable", unbreakable);
    }

    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        // ignoreLevelRestriction is ignored, so any level is stored, while Bukkit refuses a level
        // outside the enchantment's range unless it is true; false comes back only when the same
        // level was already set.
        return !Integer.valueOf(level).equals(values.put(ench.toString(), level));
    }

    @Override
    public void addItemFlags(ItemFlag... itemFlags) {
        for (ItemFlag flag : itemFlags)
            values.put(flag.toString(), true);
    }

    @Override
    public StandInMeta clone() {
        try {
            StandInMeta copy = (StandInMeta) super.clone();
            copy.values = new LinkedHashMap<>(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }

    static class Skull extends StandInMeta implements SkullMeta {

        @Override
        public boolean setOwningPlayer(OfflinePlayer owner) {
            super.values.put("owner", owner == null ? null : owner.getName());
            return true;
        }
    }
}
