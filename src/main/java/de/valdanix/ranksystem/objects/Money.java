package de.valdanix.ranksystem.objects;

import de.valdanix.ranksystem.Main;
import de.valdanix.ranksystem.utils.Config;

import java.io.IOException;
import java.util.UUID;

import org.bukkit.ChatColor;

/**
 * Balances are stored as decimal strings under "command.money.<uuid>".
 */
public class Money {

    /**
     * Eingaben:
     * @param uuid
     * Eine UUID des Spielers
     *
     * @return
     * deine Geld anzahl
     */
    public static String getMoney(UUID uuid) {
        // The join listener treats null as "no balance yet".
        return (String) Config.get("command.money." + uuid);
    }

    /**
     * Eingaben:
     * @param uuid
     * Eine UUID des Spielers
     * @param money
     *
     *  Set your money by giving an uuid and an amout
     */
    public static void setMoney(UUID uuid, String money) throws IOException {
        // Non-integer text such as "1.5", or a value beyond int range such as "3000000000", throws
        // NumberFormatException.
        int moneyInt = Integer.parseInt(money);

        // A negative amount is only logged, and the stored balance stays unchanged.
        if (moneyInt < 0) {
            System.out.println(Main.getPrefix() + ChatColor.RED + "Es wurde versucht das Geld von der UUID " + uuid + " auf " + money + " zu setzen.");
        } else {
            Config.set("command.money." + uuid, money);
        }
    }
}
