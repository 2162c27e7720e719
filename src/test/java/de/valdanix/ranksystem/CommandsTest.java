/*
 * Drives the plug-in's commands through console lines on the test server and checks the printed
 * chat, kicks and broadcasts. Each test starts with Steve, joined with the permissions after his
 * name, and Alex online. expect splits its line at "; ", runs each part and asserts that every
 * given text appears in what was printed.
 */
package de.valdanix.ranksystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

    /**
     * §c and §4 are the codes of ChatColor.RED and DARK_RED, as BanCommand builds the kick text.
     */
    static final String KICK = "[kick] Alex: Du wurdes vom Server gebannt\n\n§cGrund: §4Spam im Chat";

    @BeforeEach
    void join() {
        run("join Steve rank.owner rank.perm.chatcolor", "join Alex");
    }

    @Test
    void banKicksAtEveryJoinUntilUnban() {
        // After the rejoin Alex is not online, so the stored ban acts again at join and not only
        // at the first kick.
        expect("console ban Alex Spam im Chat; join Alex", KICK + "\n", "Alex§c ist gebannt");
        assertNull(Bukkit.getPlayer("Alex"));
        expect("console unban Alex; join Alex", "§2Alex§a ist nicht gebannt");
        assertNotNull(Bukkit.getPlayer("Alex"));
    }

    @Test
    void muteCancelsChatUntilUnmute() {
        // The assertFalse checks that the chat line "hallo" was not printed to anyone.
        assertFalse(expect("console mute Alex Spam; chat Alex hallo", "[Alex] §7[§8Ranks§7] §6Du wurdest gemutet\n\n§cGrund: §4Spam").contains(">> §7hallo"));
        expect("console unmute Alex; chat Alex hallo", "[Steve] §8Player | §7Player §8| §7Alex§8 >> §7hallo");
    }

    @Test
    void msgReachesTargetAndSender() {
        expect("chat Alex /msg Steve Hallo du", "[Steve] §cAlex§8 >> §6Hallo du", "[Alex] §cme§8 >> §cSteve§8 >> §6Hallo du");
    }

    @Test
    void moneyShownAndSet() {
        expect("chat Alex /money", "[Alex] §7[§8Ranks§7] §6Dein Geld: 0 $");
        // -3 is refused with a message ending "auf -3 zu setzen.", and the balance shown stays 25.
        expect("chat Steve /money set Alex 25; chat Steve /money set Alex -3", "auf -3 zu setzen.\n[Steve] §7[§8Ranks§7] §6Das Geld von Alex: 25 $");
        expect("chat Steve /money set Alex 1.5; console money", "1.5 ist keine ganze Zahl!", "[Console] §7[§8Ranks§7] §6§cDu musst ein Spieler sein!");
    }

    @Test
    void sudoChatsOrRunsTheCommand() {
        expect("console sudo Alex Guten Tag", "[Steve] §8Player | §7Player §8| §7Alex§8 >> §7Guten Tag");
        expect("console sudo Alex /money", "[Alex] §7[§8Ranks§7] §6Dein Geld: 0 $");
    }

    @Test
    void gamemodeMovesThePlayerInTabListAndChat() {
        expect("chat Steve /gm 3 Alex; look Steve; chat Alex hi", "[§7[Spectator] Alex]", "§7[Spectator] §rAlex§8 >> §7hi");
        expect("chat Steve /gm 1; console gm 0 Alex; look Steve", "game mode: CREATIVE", "[§7Player | §7Alex]");
    }

    @Test
    void playertpOpensTheHeads() {
        expect("chat Alex /playertp; look Alex", "inventory: §9Spieler-Teleporter\n  0 PLAYER_HEAD", "localizedName=Alex");
    }

    @Test
    void firstCommitCommands() {
        // Coordinates are floored: 3.5 becomes 3 and -2.5 becomes -3.
        expect("move Alex 3.5 70 -2.5; console playerinfo Alex", "[Console] §8§7Player §8| §7Alex§7world 3 70 -3 ");
        expect("chat Steve /op-tools; look Steve; console op-tools", "3 IRON_BOOTS {name=§bOP Boots", "Du musst ein Spieler sein!");
        // The team message reaches Bob, who joined with rank.admin, but Alex gets no line starting
        // with §c.
        assertFalse(expect("join Bob rank.admin; chat Steve /teammsg Nur Admins", "[Bob] §c§4Owner | Steve§8 >> §6Nur Admins").contains("[Alex] §c"));
        expect("console kickall", "[kick] Steve", "[kick] Bob");
        assertTrue(Bukkit.getOnlinePlayers().isEmpty());
    }

    @Test
    void chatFormatAndDeathMessage() {
        expect("chat Steve &cRot; chat Alex &cRot", "§4Owner | Steve§8 >> §a§cRot", "Alex§8 >> §7&cRot");
        // Flooring again: x -3.4 is shown as -4.
        expect("move Alex -3.4 64 0; die Alex", "[Alex] §7[§8Ranks§7] §6Du bist an der Welt §7world§6 und Positon §7-4 64 0§6 gestorben",
                "[broadcast] §7[§8Ranks§7] §6§8Der Spieler §6Alex§8 starb");
    }

    @Test
    void mistakesGetAMessageAndChangeNothing() {
        String mistakes = expect("console ban; console mute Nobody; console msg Alex; console sudo Nobody /x; console money set Nobody 5; console gm 5 Alex; console gm 1; console unban",
                "Benutze /ban <Spieler> [Grund]", "Benutze /msg <Spieler> <Nachricht>", "Unbekannter Spielmodus: 5", "Du musst ein Spieler sein!", "Benutze /unban <Spieler>");
        // Three mistakes name an offline player (mute, sudo, money set), so splitting at the
        // message gives 4 pieces, which counts as 3.
        assertEquals(3, mistakes.split("Der Spieler Nobody ist nicht online!").length - 1);
        // None of the refused /gm lines changed Alex's mode, so he is still in survival.
        expect("look Alex", "game mode: SURVIVAL");
    }
}
