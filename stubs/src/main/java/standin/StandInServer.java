// Stand-in (stubs/) for the Minecraft server: no world, network or physics, only the state that
// the plug-in reads and writes. It loads the plug-ins of ./plugins from their plugin.yml and
// reads console lines from standard input; see README.md.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler, ScoreboardManager {

    public static final String LINES = "join <name> [permission …] | quit <name> | chat <name> <text> | console <command line> | die <name>"
            + " | click <name> <slot> | move <name> <x> <y> <z> [air] | jump <name> | tick [n] | tasks | look <name> | stop";

    private final World world = new World() {
        @Override
        public String getName() {
            return "world";
        }

        @Override
        public Location getSpawnLocation() {
            return new Location(this, 0, 64, 0);
        }
    };
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println("[Console] " + message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };
    private final Scoreboard mainScoreboard = new StandInScoreboard();
    private final List<StandInPlayer> players = new ArrayList<>();
    private final List<ClassLoader> loaders = new ArrayList<>();
    private final List<Plugin> plugins = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Handler> handlers = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long ticks;

    private record Handler(Listener listener, Method method, boolean ignoreCancelled) {
    }

    private class Task implements BukkitTask {
        private final Runnable runnable;
        private final long period;
        private long next;

        Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }

        @Override
        public void cancel() {
            tasks.remove(this);
        }
    }

    public StandInServer() {
        Bukkit.setServer(this);
        new File("plugins").mkdir();
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        StandInServer server = new StandInServer();
        for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar")))
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader()));
        server.enablePlugins();
        System.out.println("Stand-in server ready. Lines: " + LINES);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        do {
            line = in.readLine();
            server.run(line == null ? "stop" : line);
        } while (line != null && !line.trim().equals("stop"));
    }

    /** Creates the plug-in that the loader's plugin.yml names, binds its commands and calls onLoad. */
    public void load(ClassLoader loader) {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        try {
            Plugin plugin = (Plugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
            for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
                commands.put((String) name, new PluginCommand((String) name, plugin));
            if (!loaders.contains(loader))
                loaders.add(loader);
            plugins.add(plugin);
            plugin.onLoad();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + description.get("main"), e);
        }
    }

    public void enablePlugins() {
        plugins.forEach(Plugin::onEnable);
    }

    private void disablePlugins() {
        plugins.forEach(Plugin::onDisable);
        plugins.clear();
        commands.clear();
        handlers.clear();
        tasks.clear();
    }

    /** Carries out one console line; see LINES. */
    public synchronized void run(String line) {
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
                case "join" -> join(words[1], Set.of(Arrays.copyOfRange(words, 2, words.length)));
                case "quit" -> quit(player(words[1]), null);
                case "chat" -> chat(player(words[1]), line.trim().split(" +", 3)[2]);
                case "console" -> dispatch(console, line.trim().split(" +", 2)[1]);
                case "die" -> die(player(words[1]));
                case "click" -> click(player(words[1]), Integer.parseInt(words[2]));
                case "move" -> move(player(words[1]), new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                        Double.parseDouble(words[4])), words.length > 5 && words[5].equals("air"));
                case "jump" -> jump(player(words[1]));
                case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                case "tasks" -> System.out.println("[tasks] " + tasks.size() + " running");
                case "look" -> System.out.println(player(words[1]).look());
                case "stop" -> disablePlugins();
                case "" -> { }
                default -> System.out.println("Lines: " + LINES);
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            System.out.println("Cannot do \"" + line + "\": " + e.getMessage() + ". Lines: " + LINES);
        }
    }

    private StandInPlayer player(String name) {
        for (StandInPlayer player : players)
            if (player.getName().equalsIgnoreCase(name))
                return player;
        throw new IllegalArgumentException("no player " + name + " is online");
    }

    private void join(String name, Set<String> permissions) {
        if (players.stream().anyMatch(player -> player.getName().equalsIgnoreCase(name)))
            throw new IllegalArgumentException(name + " is online already");
        StandInPlayer player = new StandInPlayer(this, name, permissions, world.getSpawnLocation(), mainScoreboard);
        players.add(player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
        callEvent(event);
        broadcast(event.getJoinMessage());
    }

    /** The player leaves: kicked with a message, or of their own accord where it is null. */
    void quit(StandInPlayer player, String kickMessage) {
        if (!players.contains(player))
            return;
        if (kickMessage != null)
            System.out.println("[kick] " + player.getName() + ": " + kickMessage);
        PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
        callEvent(event);
        players.remove(player);
        broadcast(event.getQuitMessage());
    }

    void chat(StandInPlayer player, String message) {
        if (message.startsWith("/")) {
            dispatch(player, message.substring(1));
            return;
        }
        // The event is fired on the thread that handles the console line, unlike Bukkit, which
        // fires it asynchronously for chat that players send.
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
        callEvent(event);
        if (!event.isCancelled()) {
            String text = String.format(event.getFormat(), player.getDisplayName(), event.getMessage());
            // Every online player gets the text whatever the event's recipient set holds, unlike
            // Bukkit, which sends only to getRecipients.
            new ArrayList<>(players).forEach(recipient -> recipient.sendMessage(text));
        }
    }

    /** Runs a command of plugin.yml; an executor that returns false makes the sender see the usage. */
    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        // The aliases of plugin.yml are not bound, so only the command names themselves are found
        // here, unlike Bukkit.
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            // No permission from plugin.yml is checked, unlike Bukkit, which checks it before
            // calling the executor.
            if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
                sender.sendMessage("/" + command.getName());
        } catch (RuntimeException e) {
            e.printStackTrace(System.out);
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
    }

    private void broadcast(String message) {
        if (message != null)
            System.out.println("[broadcast] " + message);
    }

    private void die(StandInPlayer player) {
        PlayerDeathEvent event = new PlayerDeathEvent(player, player.getName() + " died");
        callEvent(event);
        broadcast(event.getDeathMessage());
    }

    /** An uncancelled click takes the item out of the slot, onto the cursor. */
    private void click(StandInPlayer player, int slot) {
        InventoryView view = player.getOpenInventory();
        if (view == null)
            throw new IllegalArgumentException(player.getName() + " has no inventory open");
        InventoryClickEvent event = new InventoryClickEvent(view, slot);
        callEvent(event);
        if (!event.isCancelled())
            view.getTopInventory().setItem(slot, null);
        System.out.println("[click] " + (event.isCancelled() ? "cancelled" : "not cancelled: the item is taken"));
    }

    private void move(StandInPlayer player, Location to, boolean air) {
        player.onGround = !air;
        PlayerMoveEvent event = new PlayerMoveEvent(player, to);
        callEvent(event);
        if (!event.isCancelled())
            player.teleport(to);
    }

    /** A jump in mid-air: where the player may fly, it fires the flight toggle. */
    private void jump(StandInPlayer player) {
        player.onGround = false;
        if (!player.getAllowFlight()) {
            System.out.println("[jump] " + player.getName() + " may not fly: nothing happens");
            return;
        }
        PlayerToggleFlightEvent event = new PlayerToggleFlightEvent(player);
        callEvent(event);
        System.out.println("[jump] " + (event.isCancelled() ? "the flight toggle was cancelled" : player.getName() + " flies"));
    }

    private void tick(int count) {
        for (int i = 0; i < count; i++) {
            ticks++;
            for (Task task : new ArrayList<>(tasks)) {
                if (ticks < task.next)
                    continue;
                task.next += task.period;
                try {
                    task.runnable.run();
                } catch (RuntimeException e) {
                    e.printStackTrace(System.out);
                }
            }
        }
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        // The plugin argument is ignored, and timers advance only with tick lines, unlike Bukkit,
        // whose scheduler runs them on its own tick of twenty per second.
        Task timer = new Task(task, ticks + Math.max(delay, 1), Math.max(period, 1));
        tasks.add(timer);
        return timer;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are scanned and the priority of EventHandler is ignored, so handlers
        // run in registration order, unlike Bukkit, which also finds declared non-public handler
        // methods and orders them by priority.
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null)
                handlers.add(new Handler(listener, method, annotation.ignoreCancelled()));
        }
    }

    /** Runs the handlers in the order they were registered; an exception from one is logged. */
    @Override
    public void callEvent(Event event) {
        for (Handler handler : new ArrayList<>(handlers)) {
            if (!handler.method.getParameterTypes()[0].isInstance(event)
                    || handler.ignoreCancelled && event instanceof Cancellable && ((Cancellable) event).isCancelled())
                continue;
            try {
                handler.method.invoke(handler.listener, event);
            } catch (InvocationTargetException e) {
                System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler.listener.getClass().getName());
                e.getCause().printStackTrace(System.out);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<>(players);
    }

    /** The online player whose name starts with the given one, the closest in length first. */
    @Override
    public Player getPlayer(String name) {
        Player found = null;
        for (StandInPlayer player : players)
            if (player.getName().toLowerCase().startsWith(name.toLowerCase())
                    && (found == null || player.getName().length() < found.getName().length()))
                found = player;
        return found;
    }

    @Override
    public OfflinePlayer getOfflinePlayer(UUID id) {
        // A player who is not online gives null, unlike Bukkit, which returns an OfflinePlayer for
        // any id.
        return players.stream().filter(player -> player.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public ScoreboardManager getScoreboardManager() {
        return this;
    }

    @Override
    public Scoreboard getNewScoreboard() {
        return new StandInScoreboard();
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner argument is not passed on, unlike Bukkit, where the inventory's getHolder
        // returns it.
        return new StandInInventory(size, title);
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public String getIp() {
        // A fixed value, where Bukkit gives the server-ip setting of server.properties.
        return "localhost";
    }

    @Override
    public int getMaxPlayers() {
        // A fixed value, where Bukkit gives the max-players setting of server.properties.
        return 20;
    }

    /** Disables the plug-ins and loads and enables them again. */
    @Override
    public void reload() {
        disablePlugins();
        loaders.forEach(this::load);
        enablePlugins();
    }
}
