/*
 * Gives each online player a tab-list header and sorts players into rank teams. setPlayerTeams
 * works on one viewer's scoreboard: it finds or creates eight teams and sets their prefixes and
 * colours. It then places every online player into exactly one team by permission and game mode,
 * and sets that player's display name to match. setAllPlayerTeams repeats this for every viewer so
 * that all boards agree, while setPlayerlist only writes the header.
 */
package de.valdanix.ranksystem.tablist;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

//Änderungen in der Tablist werden in dieser Klasse gemacht
public class TablistManager {

    //Header und Footer der Tablist wird eingestellt
    public void setPlayerlist(Player player) {
        // The counts are read at call time, so the header keeps the online and maximum numbers
        // from that moment until this is called again; the footer is left empty.
        player.setPlayerListHeaderFooter(ChatColor.RED + "--" + ChatColor.DARK_RED + Bukkit.getServer().getIp() + ChatColor.RED + "--\n\n" + ChatColor.GOLD + "< " + ChatColor.DARK_GRAY + Bukkit.getServer().getOnlinePlayers().size() + ChatColor.GOLD + " / " + ChatColor.DARK_GRAY + Bukkit.getServer().getMaxPlayers() + ChatColor.GOLD + " >", "");
    }

    /**
     * Each viewer's call loops over every online player, so with 20 players online this makes 400
     * team placements.
     */
    public void setAllPlayerTeams() {
        Bukkit.getOnlinePlayers().forEach(this::setPlayerTeams);
    }

    //Kümmert sich um die Teams für die Spieler
    public void setPlayerTeams(Player player) {
        // Teams belong to one scoreboard, so they are built on the board this player currently
        // sees.
        Scoreboard scoreboard = player.getScoreboard();

        // Registering a name that already exists on the board fails, so each team is looked up
        // first and only created when missing; repeated calls reuse it.
        Team players = scoreboard.getTeam("00100players");
        if (players == null) {
            players = scoreboard.registerNewTeam("00100players");
        }

        Team owners = scoreboard.getTeam("000001owners");
        if (owners == null) {
            owners = scoreboard.registerNewTeam("000001owners");
        }

        Team admins = scoreboard.getTeam("000010admins");
        if (admins == null) {
            admins = scoreboard.registerNewTeam("000010admins");
        }

        Team developers = scoreboard.getTeam("000100developers");
        if (developers == null) {
            developers = scoreboard.registerNewTeam("000100developers");
        }

        Team pirates = scoreboard.getTeam("001000pirates");
        if (pirates == null) {
            pirates = scoreboard.registerNewTeam("001000pirates");
        }

        Team heros = scoreboard.getTeam("001000heros");
        if (heros == null) {
            heros = scoreboard.registerNewTeam("001000heros");
        }

        Team supremes = scoreboard.getTeam("001000supremes");
        if (supremes == null) {
            supremes = scoreboard.registerNewTeam("001000supremes");
        }

        // The names compare as strings: 000000spectators, 000001owners, 000010admins,
        // 000100developers, then the three 001000 teams in suffix order heros, pirates, supremes,
        // and 00100players last, because its sixth character 'p' sorts after '0'. The tab list
        // orders entries by team name.
        Team spectators = scoreboard.getTeam("000000spectators");
        if (spectators == null) {
            spectators = scoreboard.registerNewTeam("000000spectators");
        }

        // Prefixes and colours are set again on every call, so edits here also reach teams that
        // already exist.
        players.setPrefix(ChatColor.GRAY + "Player | ");
        players.setColor(ChatColor.GRAY);

        owners.setPrefix(ChatColor.DARK_RED + "Owner | ");
        owners.setColor(ChatColor.DARK_RED);

        admins.setPrefix(ChatColor.RED + "Admin | ");
        admins.setColor(ChatColor.RED);

        developers.setPrefix(ChatColor.LIGHT_PURPLE + "Dev | ");
        developers.setColor(ChatColor.LIGHT_PURPLE);

        pirates.setPrefix(ChatColor.GOLD + "Pirat | ");
        pirates.setColor(ChatColor.GOLD);

        heros.setPrefix(ChatColor.BLUE + "Hero | ");
        heros.setColor(ChatColor.BLUE);

        supremes.setPrefix(ChatColor.AQUA + "Supreme | ");
        supremes.setColor(ChatColor.AQUA);

        spectators.setPrefix(ChatColor.GRAY + "[Spectator] ");

        // Adding a name to a team removes it from its previous team on the same board, which lets
        // a player move between teams as permissions or game mode change. Checks run from owner
        // down, so a player holding both rank.admin and rank.hero ends up an admin.
        for (Player target : Bukkit.getOnlinePlayers()) {
            if (target.hasPermission("rank.owner") && !target.getGameMode().equals(GameMode.SPECTATOR)) {
                owners.addEntry(target.getName());
                target.setDisplayName(ChatColor.DARK_RED + "Owner | " + target.getName());
                continue;
            } else if (target.hasPermission("rank.admin") && !target.getGameMode().equals(GameMode.SPECTATOR)) {
                admins.addEntry(target.getName());
                target.setDisplayName(ChatColor.RED + "Admin | " + ChatColor.RED + target.getName());
                continue;
            } else if (target.hasPermission("rank.developer") && !target.getGameMode().equals(GameMode.SPECTATOR)) {
                developers.addEntry(target.getName());
                target.setDisplayName(ChatColor.LIGHT_PURPLE + "Dev " + ChatColor.DARK_PURPLE + "| " + ChatColor.LIGHT_PURPLE + target.getName());
                continue;
            } else if (target.hasPermission("rank.pirat") && !target.getGameMode().equals(GameMode.SPECTATOR)) {
                pirates.addEntry(target.getName());
                target.setDisplayName(ChatColor.GOLD + "Pirat | " + target.getName());
                continue;
            } else if (target.hasPermission("rank.hero") && !target.getGameMode().equals(GameMode.SPECTATOR)) {
                heros.addEntry(target.getName());
                target.setDisplayName(ChatColor.BLUE + "Hero | " + target.getName());
                continue;
            } else if (target.hasPermission("rank.supreme") && !target.getGameMode().equals(GameMode.SPECTATOR)) {
                supremes.addEntry(target.getName());
                target.setDisplayName(ChatColor.AQUA + "Supreme | " + target.getName());
                continue;
            }
            //spectator hat vorrang
            if (target.getGameMode().equals(GameMode.SPECTATOR)) {
                spectators.addEntry(target.getName());
                target.setDisplayName(ChatColor.GRAY + "[Spectator] " + ChatColor.RESET + target.getName());
                continue;
            }
            // Anyone without a rank permission who is not spectating.
            players.addEntry(target.getName());
            target.setDisplayName(ChatColor.GRAY + "Player " + ChatColor.DARK_GRAY + "| " + ChatColor.GRAY + target.getName());
        }
    }
}
