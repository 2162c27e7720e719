/*
 * Checks what the plug-in keeps between events: balances, bans and mutes in their files, the
 * teleporter heads on join and quit, the paging sidebar and the tab list teams.
 */
package de.valdanix.ranksystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.valdanix.ranksystem.objects.BannedPlayers;
import de.valdanix.ranksystem.objects.Money;
import de.valdanix.ranksystem.objects.MutetPlayers;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class StorageAndSidebarTest extends ServerTest {

    @Test
    void joinAndQuit() {
        assertFalse(expect("join Steve; join Alex", "+§8Alex", "§2Steve§a ist nicht gebannt").contains("Fehler"));
        assertEquals("0", Money.getMoney(Bukkit.getPlayer("Steve").getUniqueId()));
        // Heads fill the teleporter in join order, with Steve in slot 0 and Alex in slot 1. When
        // Steve quits, Alex moves up to slot 0 and slot 1 empties.
        assertEquals("Alex", Main.getPlayerTpInventory().getItem(1).getItemMeta().getLocalizedName());
        expect("quit Steve", "[broadcast] §c-§8Steve");
        assertEquals("Alex", Main.getPlayerTpInventory().getItem(0).getItemMeta().getLocalizedName());
        assertNull(Main.getPlayerTpInventory().getItem(1));
        // Joins and quits must leave exactly one scheduled task running.
        expect("join Steve; quit Alex; tick 20; tasks", "[tasks] 1 running");
    }

    @Test
    void sidebarTurnsPagesEverySecond() {
        run("join Steve rank.admin rank.hero", "console money set Steve 7");
        // Splitting at a newline plus two spaces counts the indented sidebar lines printed by
        // look: 9 lines give 10 pieces.
        assertEquals(9, run("look Steve").split("\n  ").length - 1);
        // Every 20 ticks the sidebar moves on one page: rank, money (7 from the set above),
        // plug-in author, coordinates, then rank again. Each page has its title at score 6 and its
        // value at score 5.
        String[] pages = {"Dein Rang§8:\n  5 §cAdmin", "Dein Geld§8:\n  5 §67 $", "Plugin by\n  5 §4ExampleAuthor", "Koordinaten§8:\n  5 §60 64 0", "Dein Rang§8:\n  5 §cAdmin"};
        for (String page : pages) {
            assertEquals(9, expect("tick 20; look Steve", "6 §7" + page).split("\n  ").length - 1);
        }
    }

    @Test
    void tabListSortsPlayersIntoTheTeamsOfTheirRanks() {
        expect("join Steve rank.owner; join Alex; join Bob rank.supreme; console gm 3 Bob; look Steve",
                "tab: [§4Owner | §4Steve] [§7Player | §7Alex] [§7[Spectator] Bob]", "§6< §81§6 / §820§6 >", "display name: §4Owner | Steve");
    }

    @Test
    void balanceBanAndMuteStandInTheFilesAfterEachOthersSaves() throws IOException {
        run("join Steve", "join Alex");
        Player steve = Bukkit.getPlayer("Steve");
        BannedPlayers.setBann(steve, "true");
        MutetPlayers.setMute(Bukkit.getPlayer("Alex"), "true");
        // Bob is written through the instance held by Main, in between the static ban and mute
        // saves.
        Main.getInstance().getBannedPlayers().set("ban.Bob", "false");
        Money.setMoney(steve.getUniqueId(), "12");
        assertTrue(BannedPlayers.getPlayer(steve));
        assertFalse(MutetPlayers.getPlayer(steve));
        // Reading the file fresh shows that every save kept the entries written by the others.
        YamlConfiguration bans = YamlConfiguration.loadConfiguration(new File(FOLDER, "ranksystem/bannedPlayers.yml"));
        assertEquals("true", bans.get("ban.Steve"));
        assertEquals("true", bans.get("mute.Alex"));
        assertEquals("false", bans.get("ban.Bob"));
        assertEquals("12", YamlConfiguration.loadConfiguration(new File(FOLDER, "config.yml")).get("command.money." + steve.getUniqueId()));
        // Toggling flips each flag: Steve, unmuted, becomes muted, and his ban is lifted.
        MutetPlayers.ToggleMute(steve, steve.getUniqueId());
        BannedPlayers.ToggleBan(steve, steve.getUniqueId());
        assertTrue(MutetPlayers.getPlayer(steve));
        assertFalse(BannedPlayers.getPlayer(steve));
    }
}
