package de.valdanix.ranksystem.utils.configs;

import de.valdanix.ranksystem.utils.Config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Bans and mutes. The file and its configuration are static, so every instance reads and writes
 * the same copy.
 */
public class BannedPlayers {

    private static File file;
    private static YamlConfiguration bannedPlayers;

    public BannedPlayers() {
        File dir = new File("./plugins/"+ "Ranksystem and Admincommands" +"/ranksystem");
        if(!dir.exists())
            dir.mkdir();
        file = new File(dir, "bannedPlayers.yml");
        bannedPlayers = Config.load(file);
    }

    /**
     * Every set writes the whole file at once.
     */
    public void set(String path, Object value) throws IOException {
        bannedPlayers.set(path, value);
        bannedPlayers.save(file);
    }

    public Object get(String path) {
        // Missing paths return null.
        return bannedPlayers.get(path);
    }
}
