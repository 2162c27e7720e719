// Stand-in (stubs/): a player, as the state that the plug-in reads and writes; every message
// the player receives is printed as "[Name] message".
package standin;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class StandInPlayer implements Player {

    private final StandInServer server;
    private final String name;
    private final Set<String> permissions;
    private Location location;
    boolean onGround = true;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight;
    private Vector velocity = new Vector(0, 0, 0);
    private String displayName;
    private Scoreboard scoreboard;
    private String header = "", footer = "";
    private InventoryView view;

    StandInPlayer(StandInServer server, String name, Set<String> permissions, Location location, Scoreboard scoreboard) {
        this.server = server;
        this.name = name;
        this.permissions = permissions;
        this.location = location;
        this.scoreboard = scoreboard;
        displayName = name;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public String getName() {
        return name;
    }

    /** As an offline-mode server makes it, so a name keeps its UUID across joins. */
    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Player getPlayer() {
        return this;
    }

    @Override
    public boolean hasPermission(String name) {
        // Only the given set counts: there is no operator status or permission default as on a
        // Bukkit server.
        return permissions.contains(name);
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location location) {
        // Always succeeds and fires no PlayerTeleportEvent, which Bukkit's teleport fires and lets
        // listeners cancel.
        this.location = location;
        return true;
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    @Override
    public boolean isOnGround() {
        return onGround;
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    /** Creative and spectator players may fly, the others not, as the server sets it. */
    @Override
    public void setGameMode(GameMode mode) {
        // No PlayerGameModeChangeEvent is fired, so listeners cannot cancel the change as on a
        // Bukkit server.
        gameMode = mode;
        allowFlight = mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        view = new InventoryView(inventory, this);
        return view;
    }

    @Override
    public InventoryView getOpenInventory() {
        // Null when nothing is open, where Bukkit returns the view of the player's own inventory.
        return view;
    }

    @Override
    public void closeInventory() {
        view = null;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public void setPlayerListHeaderFooter(String header, String footer) {
        this.header = header;
        this.footer = footer;
    }

    @Override
    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    @Override
    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    @Override
    public InetSocketAddress getAddress() {
        // A fixed, unresolved localhost:25565 for every player, where Bukkit gives the client's
        // own address.
        return InetSocketAddress.createUnresolved("localhost", 25565);
    }

    @Override
    public boolean getAllowFlight() {
        return allowFlight;
    }

    @Override
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    @Override
    public void kickPlayer(String message) {
        server.quit(this, message);
    }

    @Override
    public void chat(String msg) {
        server.chat(this, msg);
    }

    /** What the player's screen shows. */
    String look() {
        StandInScoreboard board = (StandInScoreboard) scoreboard;
        StringBuilder tab = new StringBuilder("tab:");
        server.getOnlinePlayers().forEach(player -> tab.append(" [").append(board.tabEntry(player.getName())).append(']'));
        return board.sidebar() + "\ntab header: " + header + "\ntab footer: " + footer + "\n" + tab
                + "\ndisplay name: " + displayName + "\ngame mode: " + gameMode
                + "\nposition: " + location + (onGround ? " on the ground" : " in the air")
                + "\nvelocity: " + velocity + "\nallow flight: " + allowFlight
                + "\n" + (view == null ? "inventory: none open" : view.getTopInventory());
    }
}
