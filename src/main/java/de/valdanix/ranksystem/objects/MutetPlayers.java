package de.valdanix.ranksystem.objects;

import java.io.IOException;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Same scheme as BannedPlayers, using the same config class, but under "mute." and "var.mute."
 * keys.
 */
public class MutetPlayers {
    static de.valdanix.ranksystem.utils.configs.BannedPlayers bannedPlayers = new de.valdanix.ranksystem.utils.configs.BannedPlayers();

    /**
     * Eingaben:
     * @param player
     * @param uuid
     *
     * Schaltet den Mute-Eintrag des Spielers mit der UUID um
     */
    public static void ToggleMute(Player player, UUID uuid) throws IOException {
        // Uses the "mute.<name>" key that getPlayer reads. Any value other than "true" is switched to "true".
        if("true".equals(bannedPlayers.get("mute." + player.getName()))){
            bannedPlayers.set("mute." + player.getName(), "false");
        } else {
            bannedPlayers.set("mute." + player.getName(), "true");
        }
    }

    /**
     * Eingaben:
     * @param player
     *
     * Gibt zurück, ob der Spieler gemutet ist
     */
    public static boolean getPlayer(Player player){
        // Only the exact string "true" counts as muted.
        if("true".equals(bannedPlayers.get("mute." + player.getName()))){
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
     * Setzt den Mute-Status des Spielers
     */
    public static void setMute(Player player, String bool) throws IOException {
        // The value is stored as given, so only "true" makes getPlayer report a mute.
        bannedPlayers.set("mute." + player.getName() , bool);
    }

    /**
     * Eingaben:
     * @param player
     * @param var
     * @param input
     *
     * Setzt einen eigenen Var für den Mute
     */
    public static void setVar(Player player, String var, String input) throws IOException {
        // Example: var "message" for Steve is stored as "var.mute.Steve.message". The chat
        // listener shows it as the mute reason.
        bannedPlayers.set("var.mute." + player.getName() + "." + var, input);
    }

    /**
     * Eingaben:
     * @param player
     * @param var
     *
     * Liest einen Var vom Mute
     */
    public static String getVar(Player player, String var){
        return (String) bannedPlayers.get("var.mute." + player.getName() + "." + var);
    }

}
