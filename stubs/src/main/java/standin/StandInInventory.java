// Stand-in (stubs/): an inventory of a fixed number of slots under a title.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {

    private final String title;
    private final ItemStack[] slots;

    StandInInventory(int size, String title) {
        this.title = title;
        slots = new ItemStack[size];
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        // Each item fills the first empty slot whole; Bukkit would first merge it into matching
        // stacks.
        for (int i = 0; i < items.length; i++) {
            int slot = 0;
            while (slot < slots.length && slots[slot] != null)
                slot++;
            // A null item just leaves the slot empty, where Bukkit throws
            // IllegalArgumentException.
            if (slot < slots.length)
                slots[slot] = items[i];
            else
                left.put(i, items[i]);
        }
        return left;
    }

    @Override
    public ItemStack getItem(int index) {
        return slots[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    @Override
    public void clear() {
        Arrays.fill(slots, null);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("inventory: " + title);
        for (int i = 0; i < slots.length; i++)
            if (slots[i] != null)
                text.append("\n  ").append(i).append(' ').append(slots[i]);
        return text.toString();
    }
}
