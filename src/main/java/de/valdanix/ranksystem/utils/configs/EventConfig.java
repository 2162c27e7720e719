/*
 * Keeps event.yml under the plugin's ranksystem folder in static fields. The constructor creates
 * the folder and file when missing and loads the YAML, and the static methods then read and write
 * it, so an instance must be built before any of them is called.
 */
package de.valdanix.ranksystem.utils.configs;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class EventConfig {

    private static File file;
    private static YamlConfiguration eventConfig;

    public EventConfig() {
        File dir = new File("./plugins/"+ "Ranksystem and Admincommands" +"/ranksystem");
        if(!dir.exists())
            dir.mkdir();
        file = new File(dir, "event.yml");
        if(!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        eventConfig = YamlConfiguration.loadConfiguration(file);

    }

    public static boolean contains(String path) {
        return eventConfig.contains(path);
    }

    /**
     * Every set writes the whole file; a failed save throws IOException to the caller after the
     * in-memory value has already changed.
     */
    public static void set(String path, Object value) throws IOException {
        eventConfig.set(path, value);
        eventConfig.save(file);
    }

    public static Object get(String path) {
        if(!contains(path))
            return null;
        return eventConfig.get(path);
    }
}
