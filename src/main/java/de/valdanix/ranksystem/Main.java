/*
 * Plugin entry class. It builds its configuration objects at load time. At enable it creates a
 * shared teleport inventory, binds command executors and listeners, and starts the tab list
 * manager. The static instance set in onLoad lets other classes reach the configs through
 * getInstance, so those getters only work once the server has loaded the plugin. The teleport
 * inventory is filled with one item for each player online when the plugin is enabled.
 */
package de.valdanix.ranksystem;

import de.valdanix.Utils;
import de.valdanix.ranksystem.commands.BanCommand;
import de.valdanix.ranksystem.commands.GamemodeCommand;
import de.valdanix.ranksystem.commands.KickallCommand;
import de.valdanix.ranksystem.commands.MoneyCommand;
import de.valdanix.ranksystem.commands.MsgCommand;
import de.valdanix.ranksystem.commands.MuteCommand;
import de.valdanix.ranksystem.commands.OpToolsCommand;
import de.valdanix.ranksystem.commands.PlayerTeleportCommand;
import de.valdanix.ranksystem.commands.PlayerinfoCommand;
import de.valdanix.ranksystem.commands.SudoCommand;
import de.valdanix.ranksystem.commands.TeamMsgCommand;
import de.valdanix.ranksystem.commands.UnbanCommand;
import de.valdanix.ranksystem.commands.UnmuteCommand;
import de.valdanix.ranksystem.listeners.JoinQuitListener;
import de.valdanix.ranksystem.tablist.TablistManager;
import de.valdanix.ranksystem.utils.Config;
import de.valdanix.ranksystem.utils.configs.AdmincommandsConfig;
import de.valdanix.ranksystem.utils.configs.BannedPlayers;
import de.valdanix.ranksystem.utils.configs.EventConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    /**
     * Set in onLoad, before onEnable runs; null until then.
     */
    private static Main instance;
    private static Inventory playerTpInventory;
    /**
     * Computed once when the class initialises; getPrefix builds the same text on every call, so
     * the two always match.
     */
    static String prefix = getPrefix();
    /**
     * Static, yet read through the instance getter getTablistManager; a new manager replaces it on
     * each onEnable.
     */
    static TablistManager tablistManager;

    //Configuration:
    private Config config;
    private EventConfig eventConfig;
    private AdmincommandsConfig admincommandsConfig;
    private BannedPlayers bannedPlayers;

    @Override
    public void onLoad(){
        // Assigned before the configs are built, so getInstance already returns this plugin while
        // their constructors run.
        instance = this;
        config = new Config();
        eventConfig= new EventConfig();
        admincommandsConfig = new AdmincommandsConfig();
        bannedPlayers = new BannedPlayers();
    }

    @Override
    public void onEnable() {
        // No holder, and 36 slots (four rows of nine); once they are full, addItem hands back
        // further items instead of placing them.
        playerTpInventory = Bukkit.createInventory(null, 36, "§9Spieler-Teleporter");
        registerCommands();
        registerListener();
        tablistManager = new TablistManager();
        System.out.println(prefix + ChatColor.GREEN + "Plugin geladen");

        for (Player player : Bukkit.getOnlinePlayers()) {
            // addItem puts each item in the first free slot, so the slot order follows the order
            // of Bukkit.getOnlinePlayers().
            getPlayerTpInventory().addItem(JoinQuitListener.getItem(player));
        }
    }

    @Override
    public void onDisable() {
        System.out.println(prefix + ChatColor.RED + "Plugin deaktiviert");
    }

    public static Inventory getPlayerTpInventory() {
        return playerTpInventory;
    }

    public static Main getInstance() {
        return instance;
    }

    public TablistManager getTablistManager() {
        return tablistManager;
    }
    public static String getPrefix() {
        return ChatColor.GRAY + "[" + ChatColor.DARK_GRAY + "Ranks" + ChatColor.GRAY + "] " + ChatColor.GOLD;
    }
    public Config getConfiguration() {return config;}
    public EventConfig getEventConfiguration() {return eventConfig;}
    public AdmincommandsConfig getAdmincommandsConfiguration() {return admincommandsConfig;}
    public BannedPlayers getBannedPlayers() {return bannedPlayers;}

    /**
     * getCommand returns null for a name that plugin.yml does not declare, so every name here must
     * be listed there or setExecutor throws a NullPointerException.
     */
    public void registerCommands() {
        this.getCommand("msg").setExecutor(new MsgCommand());
        this.getCommand("money").setExecutor(new MoneyCommand());
        this.getCommand("playerinfo").setExecutor(new PlayerinfoCommand());
        this.getCommand("playertp").setExecutor(new PlayerTeleportCommand());
        this.getCommand("ban").setExecutor(new BanCommand());
        this.getCommand("unban").setExecutor(new UnbanCommand());
        this.getCommand("mute").setExecutor(new MuteCommand());
        this.getCommand("unmute").setExecutor(new UnmuteCommand());
        this.getCommand("sudo").setExecutor(new SudoCommand());
        this.getCommand("gm").setExecutor(new GamemodeCommand());
        this.getCommand("kickall").setExecutor(new KickallCommand());
        this.getCommand("op-tools").setExecutor(new OpToolsCommand());
        this.getCommand("teammsg").setExecutor(new TeamMsgCommand());

        System.out.println(prefix + ChatColor.GREEN + "Commands geladen");
    }

    public void registerListener() {

        PluginManager pluginManager = Bukkit.getPluginManager();

        // Passing this ties every listener that Utils registers to this plugin.
        Utils.register("listeners", pluginManager, this);
        System.out.println(prefix + ChatColor.GREEN + "Listener geladen");
    }
}
