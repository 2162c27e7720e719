/*
 * Static helpers used across the plugin. One registers the event listener classes with a plugin
 * manager, and one reloads the server and reports back to the sender. Two overloads look up an
 * online player from a name or from command arguments. The array overload checks the argument
 * count and then hands off to the name overload, so callers get null in both failure cases and the
 * sender has already been told why.
 */
package de.valdanix;

import de.valdanix.ranksystem.Main;
import de.valdanix.ranksystem.commands.commandsListeners.JoinListener;
import de.valdanix.ranksystem.listeners.ChatListener;
import de.valdanix.ranksystem.listeners.ClickEvents;
import de.valdanix.ranksystem.listeners.DeathListener;
import de.valdanix.ranksystem.listeners.JoinQuitListener;
import de.valdanix.ranksystem.listeners.SpawnBoostListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Utils extends JavaPlugin
{

    /**
     * For "listeners" it registers seven listener instances, each tied to the given plugin.
     * function must be non-null, because equals is called on it.
     */
    public static void register(final String function, final PluginManager pluginManager, final Plugin plugin) {

        if (function.equals("commands")) {

        } else if (function.equals("listeners")) {
            pluginManager.registerEvents(new JoinQuitListener(), plugin);
            pluginManager.registerEvents(new DeathListener(), plugin);
            pluginManager.registerEvents(new ChatListener(), plugin);
            pluginManager.registerEvents(new SpawnBoostListener(plugin), plugin);
            pluginManager.registerEvents(new ClickEvents(), plugin);
            pluginManager.registerEvents(new JoinListener(), plugin);
            // The fully qualified name is needed because a different ChatListener, from the
            // listeners package, is already imported above.
            pluginManager.registerEvents(new de.valdanix.ranksystem.commands.commandsListeners.ChatListener(), plugin);

        }
    }


    public static void reloadServer(CommandSender sender)
    {
        // The confirmation, with the admin prefix, is sent only after reload returns.
        Bukkit.getServer().reload();
        sender.sendMessage(getAdmincommandsPrefix() + "Server wurde reloadet.");
    }

    /**
     * The online player of that name, or null after telling the sender that nobody of that name is online.
     */
    public static Player getTarget(CommandSender sender, String name) {
        // Bukkit.getPlayer looks only at online players and may also match a leading part of a
        // name, so an unknown or offline name gives null.
        Player target = Bukkit.getPlayer(name);
        if (target == null) {
            sender.sendMessage(Main.getPrefix() + ChatColor.RED + "Der Spieler " + name + " ist nicht online!");
        }
        return target;
    }

    /**
     * The online player that the first argument names, or null after telling the sender the usage,
     * where there are fewer than minArgs arguments, or that nobody of that name is online.
     */
    public static Player getTarget(CommandSender sender, String[] args, int minArgs, String usage) {
        // Example: with minArgs 1 and no arguments, 0 < 1, so the usage is sent and null returned
        // without any lookup; arguments after the first are ignored.
        if (args.length < minArgs) {
            sender.sendMessage(Main.getPrefix() + ChatColor.RED + "Benutze " + usage);
            return null;
        }
        return getTarget(sender, args[0]);
    }

    /**
     * Ends in grey, so any text a caller appends shows in grey after the red and dark red tag.
     */
    public static String getAdmincommandsPrefix() {
        return ChatColor.RED + "[" + ChatColor.DARK_RED + "+Admin" + ChatColor.RED + "] " + ChatColor.GRAY;
    }


}
