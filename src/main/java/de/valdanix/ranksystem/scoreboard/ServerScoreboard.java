package de.valdanix.ranksystem.scoreboard;

import de.valdanix.ranksystem.Main;
import de.valdanix.ranksystem.objects.Money;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class ServerScoreboard extends ScoreboardBuilder {

    private int pageId = 0;

    public ServerScoreboard(Player player) {
        // The title is the server IP in bold dark purple, padded with two spaces on each side.
        super(player, ChatColor.DARK_PURPLE.toString() + ChatColor.BOLD + "  " + Bukkit.getServer().getIp() + "  ");
        // Each board starts its own repeating update task as soon as it is built.
        run();
    }

    @Override
    public void createScoreboard() {
        setScore("test", 8);

        setScore(ChatColor.DARK_GRAY + "---------------------------", 7);
        setScore(ChatColor.GRAY + "Dein Rang" + ChatColor.DARK_GRAY + ":", 6);
        setScore(ChatColor.GRAY + "Spieler", 5);
        // Scoreboard entries must be distinct strings, so each blank line gets its own colour code
        // to keep it a separate entry.
        setScore(ChatColor.BLUE + "", 4);
        setScore(ChatColor.AQUA + "", 3);
        setScore(ChatColor.RED + "", 2);
        // Red plus the host name differs from the red blank at score 2, so both stay visible.
        setScore(ChatColor.RED + player.getAddress().getHostName(), 1);
        // The reset code keeps this line apart from the same dashes at score 7.
        setScore(ChatColor.DARK_GRAY + "---------------------------" + ChatColor.RESET, 0);
    }

    @Override
    public void update() {
        //new BukkitRunnable() - wird benutzt um Bukkit zu sagen was Bukkit tuen soll
        new BukkitRunnable() {
            @Override
            public void run() {
                // Once the player has left, or joined again as a new player object, this board's task ends.
                if (Bukkit.getPlayer(player.getName()) != player) {
                    cancel();
                    return;
                }

                // pageId picks the page: 0 rank, 1 money, 2 author, 3 coordinates. The timer
                // fires every 20 ticks after a 20-tick delay, so each page shows for one second
                // and a full cycle takes four.
                switch (pageId) {
                    case 0:
                        setScore(ChatColor.GRAY + "Dein Rang"+ ChatColor.DARK_GRAY + ":", 6);
                        // The first matching permission wins, so a player holding several rank
                        // permissions is shown with the highest rank.
                        if (player.hasPermission("rank.owner")) {
                            setScore(ChatColor.DARK_RED.toString() + ChatColor.BOLD + "Owner", 5);
                        } else if (player.hasPermission("rank.admin")) {
                            setScore(ChatColor.RED + "Admin", 5);
                        } else if (player.hasPermission("rank.developer")) {
                            setScore(ChatColor.DARK_AQUA + "Dev", 5);
                        } else if (player.hasPermission("rank.pirat")) {
                            setScore(ChatColor.GOLD + "Pirat", 5);
                        } else if (player.hasPermission("rank.hero")) {
                            setScore(ChatColor.BLUE + "Hero", 5);
                        } else if (player.hasPermission("rank.supreme")) {
                            setScore(ChatColor.AQUA + "Supreme", 5);
                        } else {
                            setScore(ChatColor.GRAY + "Spieler", 5);
                        }
                        break;
                    case 1:
                        // Money is read again each time this page comes round, so the shown value
                        // is at most four seconds old.
                        setScore(ChatColor.GRAY + "Dein Geld"+ ChatColor.DARK_GRAY + ":", 6);
                        setScore(ChatColor.GOLD + Money.getMoney(player.getUniqueId()) + " $", 5);
                        break;
                    case 2:
                        setScore(ChatColor.GRAY + "Plugin by", 6);
                        if (player.getName().equals("ExampleAuthor")) {
                            setScore(ChatColor.GOLD + "YOU", 5);
                        } else {
                            setScore(ChatColor.DARK_RED + "ExampleAuthor", 5);
                        }
                        break;
                    case 3:
                        // Block coordinates are floored, so x = -0.5 shows as -1.
                        Location location = player.getLocation(); //GET PLAYER LOCATION
                        setScore(ChatColor.GRAY + "Koordinaten"+ ChatColor.DARK_GRAY + ":", 6);
                        setScore(ChatColor.GOLD.toString() + location.getBlockX() + " " + location.getBlockY() + " " + location.getBlockZ(), 5);
                        break;
                }

                //ADDIERT DIE ID UM EINS
                pageId++;

                //setzt die ID nach der letzten Anzeige wieder auf die erste zurück
                if (pageId >= 4) {
                    // Wrapping after page 3 gives the order 0, 1, 2, 3, 0.
                    pageId = 0;
                }

            }
        }.runTaskTimer(Main.getInstance(), 20L, 20L);

    }

    //Überschreibt/aktualisiert die Scoreboards jede Sekunde (20 Ticks = 1 Sekunde)
    private void run() {
        update();
    }

}
