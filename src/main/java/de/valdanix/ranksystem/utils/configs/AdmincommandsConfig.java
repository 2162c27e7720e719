/*
 * Creates admincommands.yml where it is missing and loads it. The folder is not made here, so
 * Config must be constructed first, or createNewFile fails with only a stack trace.
 */
package de.valdanix.ranksystem.utils.configs;

import de.valdanix.ranksystem.utils.Config;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The admin commands' own file, admincommands.yml, beside config.yml.
 */
public class AdmincommandsConfig {

    private static File file;
    private static YamlConfiguration admincommandsConfig;

    public AdmincommandsConfig() {
        file = new File("./plugins/"+ "Ranksystem and Admincommands", "admincommands.yml");
        admincommandsConfig = Config.load(file);
    }
}
