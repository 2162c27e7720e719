package de.valdanix.ranksystem.objects;

import java.io.IOException;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Ban status is stored as "ban.<name>", with the strings "true" or "false". Extra values go under
 * "var.ban.<name>.<var>".
 */
public class BannedPlayers {

    static de.valdanix.ranksystem.utils.configs.BannedPlayers bannedPlayers = new de.valdanix.ranksystem.utils.configs.BannedPlayers();

    /**
     * Eingaben:
     * @param player
     * @param uuid
     *
     * Schaltet den Bann-Eintrag des Spielers mit der UUID um
     */
    public static void ToggleBan(Player player, UUID uuid) throws IOException{
        // Uses the "ban.<name>" key that getPlayer reads. Any value other than "true" is switched to "true".
        if("true".equals(bannedPlayers.get("ban." + player.getName()))){
            bannedPlayers.set("ban." + player.getName(), "false");
        } else {
            bannedPlayers.set("ban." + player.getName(), "true");
        }
    }

    /**
     * Eingaben:
     * @param player
     *
     * Gibt zurück, ob der Spieler gebannt ist
     */
    public static boolean getPlayer(Player player){
        // Only the exact string "true" counts as banned. "TRUE" and "yes" do not.
        if("true".equals(bannedPlayers.get("ban." + player.getName()))){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Eingaben:
     * @param player
     * @param bool
     *
     * Setzt den Bann-Status des Spielers
     */
    public static void setBann(Player player, String bool) throws IOException{
        // The value is stored as given, so only "true" makes getPlayer report a ban.
        bannedPlayers.set("ban." + player.getName() , bool);
    }

    /**
     * Eingaben:
     * @param player
     * @param var
     * @param input
     *
     * Setzt einen eigenen Var für den Bann
     */
    public static void setVar(Player player, String var, String input) throws IOException {
        // Example: var "message" for Steve is stored as "var.ban.Steve.message". The join listener
        // shows it as the kick reason.
        bannedPlayers.set("var.ban." + player.getName() + "." + var, input);
    }

    /**
     * Eingaben:
     * @param player
     * @param var
     *
     * Liest einen Var vom Bann
     */
    public static String getVar(Player player, String var){
        return (String) bannedPlayers.get("var.ban." + player.getName() + "." + var);
    }

}
