package de.valdanix.ranksystem.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The plug-in's main file, config.yml, which also holds the balances. It creates the plug-in's folder.
 */
public class Config {

    private static File file;
    private static YamlConfiguration config;

    /**
     * This constructor must run before any static method, because until then config is null.
     */
    public Config() {
        File dir = new File("./plugins/"+ "Ranksystem and Admincommands");
        if(!dir.exists())
            dir.mkdir();
        file = new File(dir, "config.yml");
        config = load(file);
    }

    /**
     * Creates the file where it is missing, then loads it.
     */
    public static YamlConfiguration load(File file) {
        if(!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return YamlConfiguration.loadConfiguration(file);
    }

    public static void set(String path, Object value) throws IOException {
        config.set(path, value);
        config.save(file);
    }

    public static Object get(String path) {
        // Missing paths return null.
        return config.get(path);
    }
}
