/*
 * Checks plug-in start-up and reload on the test server: the console messages, every command
 * executor, the join and chat listeners, and the data files.
 */
package de.valdanix.ranksystem;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.valdanix.Utils;

import java.io.File;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {

    @Test
    void startBindsCommandsRegistersListenersAndMakesTheFiles() {
        expect("", "Commands geladen", "Listener geladen", "Plugin geladen");
        for (String name : "msg money playerinfo playertp ban unban mute unmute sudo gm kickall op-tools teammsg".split(" ")) {
            assertNotNull(Main.getInstance().getCommand(name).getExecutor(), name);
        }
        expect("join Steve; chat Steve hi", "[broadcast] §a+§8Steve", "ist nicht gebannt", "§7Steve§8 >> §7hi");
        // The files must come from the plug-in's start, because ServerTest deleted the folder
        // before the server started.
        for (String file : new String[] {"config.yml", "admincommands.yml", "ranksystem/event.yml", "ranksystem/bannedPlayers.yml"}) {
            assertTrue(new File(FOLDER, file).exists(), file);
        }
    }

    @Test
    void reloadServerDisablesAndEnablesThePlugin() {
        run("join Steve");
        // reloadServer is called directly, with Steve as the player it answers.
        Utils.reloadServer(Bukkit.getPlayer("Steve"));
        String reload = expect("chat Steve /money", "[Steve] §c[§4+Admin§c] §7Server wurde reloadet.", "Dein Geld: 0 $");
        // The disable message must be printed before the new enable message.
        assertTrue(reload.indexOf("Plugin deaktiviert") < reload.indexOf("Plugin geladen"), reload);
    }
}
