// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/** A command that plugin.yml declares; the server runs its executor. */
public final class PluginCommand extends Command {

    private final Plugin owner;
    private CommandExecutor executor;

    public PluginCommand(String name, Plugin owner) {
        super(name);
        this.owner = owner;
    }

    public Plugin getPlugin() {
        return owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }
}
