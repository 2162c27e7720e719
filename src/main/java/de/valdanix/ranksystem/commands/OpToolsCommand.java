/*
 * Opens a nine-slot inventory holding four prepared items (a sword, a pickaxe, a bow and boots)
 * for the player who runs the command. Each item starts as a plain stack and goes through a static
 * helper. The helper reads the stack's ItemMeta and sets the name, lore or model data, the
 * unbreakable state and enchantments far above normal levels. It then hides those details from the
 * tooltip and writes the meta back. The helpers are public and static, so other code can dress any
 * stack of a fitting type the same way.
 */
package de.valdanix.ranksystem.commands;

import de.valdanix.ranksystem.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.jetbrains.annotations.NotNull;

public class OpToolsCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {

        // A new inventory is built on every call, so items taken out of one do not run short for
        // the next use.
        Inventory toolsInventory = Bukkit.createInventory(null, 9 , ChatColor.AQUA + "OP Tools");

        ItemStack opSword = new ItemStack(Material.DIAMOND_SWORD);
        setOpSwordMeta(opSword);

        ItemStack opPickaxe = new ItemStack(Material.DIAMOND_PICKAXE);
        setOpPickaxeMeta(opPickaxe);

        ItemStack opBow = new ItemStack(Material.BOW);
        setOpBowMeta(opBow);

        ItemStack opBoots = new ItemStack(Material.IRON_BOOTS);
        setOpBootsMeta(opBoots);

        // addItem fills the first free slots in order, so the four items sit in slots 0 to 3.
        toolsInventory.addItem(opSword, opPickaxe, opBow, opBoots);

        // Only a Player can open an inventory; any other sender gets an error and false, which
        // lets Bukkit show the command's usage.
        if(sender instanceof Player) {
            ((Player) sender).openInventory(toolsInventory);
            return true;
        } else {
            sender.sendMessage(Main.getPrefix() + ChatColor.RED + "Du musst ein Spieler sein!");
        }

        return false;
    }

    public static void setOpSwordMeta(ItemStack opSword) {
        // Changes to this meta reach the stack only through the setItemMeta call at the end.
        ItemMeta opSwordMeta = opSword.getItemMeta();

        opSwordMeta.setDisplayName(ChatColor.AQUA + "OP Sword");
        // Custom model data 10001 lets a resource pack swap the model; the sword, pickaxe and bow
        // share this value, while the boots set none.
        opSwordMeta.setCustomModelData(10001);
        opSwordMeta.setUnbreakable(true);

        List<String> opSwordLore = new ArrayList<>();
        opSwordLore.add("Dieses Schwert");
        opSwordLore.add("tötet jeden.");
        opSwordMeta.setLore(opSwordLore);

        // The true argument lifts the level cap, so levels such as 1000 are accepted here instead
        // of being refused.
        opSwordMeta.addEnchant(Enchantment.KNOCKBACK, 1000, true);
        opSwordMeta.addEnchant(Enchantment.DAMAGE_ALL, 1000, true);
        // Hiding enchants, attributes and the unbreakable flag leaves the tooltip showing only the
        // name and lore.
        opSwordMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        opSwordMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        opSwordMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
        opSwordMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);

        opSword.setItemMeta(opSwordMeta);
    }

    public static void setOpPickaxeMeta(ItemStack opPickaxe) {
        ItemMeta opPickaxeMeta = opPickaxe.getItemMeta();

        opPickaxeMeta.setDisplayName(ChatColor.AQUA + "OP Pickaxe");
        opPickaxeMeta.setCustomModelData(10001);
        opPickaxeMeta.setUnbreakable(true);

        opPickaxeMeta.addEnchant(Enchantment.KNOCKBACK, 5, true);
        // Mining speed at level 1000, which is again allowed only by the true flag; this item has
        // no lore.
        opPickaxeMeta.addEnchant(Enchantment.DIG_SPEED, 1000, true);
        opPickaxeMeta.addEnchant(Enchantment.LUCK, 50, true);
        opPickaxeMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        opPickaxeMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        opPickaxeMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
        opPickaxeMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);

        opPickaxe.setItemMeta(opPickaxeMeta);
    }

    public static void setOpBowMeta(ItemStack opBow) {
        ItemMeta opBowMeta = opBow.getItemMeta();

        opBowMeta.setDisplayName(ChatColor.AQUA + "OP Bow");
        opBowMeta.setCustomModelData(10001);
        opBowMeta.setUnbreakable(true);

        opBowMeta.addEnchant(Enchantment.FIRE_ASPECT, 1000, true);
        opBowMeta.addEnchant(Enchantment.ARROW_INFINITE, 1000, true);
        opBowMeta.addEnchant(Enchantment.MULTISHOT, 100, true);
        opBowMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        opBowMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        opBowMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
        opBowMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);

        opBow.setItemMeta(opBowMeta);
    }

    public static void setOpBootsMeta(ItemStack opBoots) {
        ItemMeta opBootsMeta = opBoots.getItemMeta();

        opBootsMeta.setDisplayName(ChatColor.AQUA + "OP Boots");
        // Unlike the other three items, the boots get no custom model data.
        opBootsMeta.setUnbreakable(true);

        opBootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 100, true);
        opBootsMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 100, true);
        opBootsMeta.addEnchant(Enchantment.PROTECTION_FALL, 100, true);
        opBootsMeta.addEnchant(Enchantment.PROTECTION_FIRE, 100, true);
        opBootsMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 100, true);
        opBootsMeta.addEnchant(Enchantment.SOUL_SPEED, 2, true);
        opBootsMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        opBootsMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        opBootsMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
        opBootsMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);

        opBoots.setItemMeta(opBootsMeta);
    }


}
