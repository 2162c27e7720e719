// Stand-in (stubs/): a scoreboard with objectives, their scores, and teams.
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.bukkit.ChatColor;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class StandInScoreboard implements Scoreboard {

    private final List<StandInObjective> objectives = new ArrayList<>();
    private final Map<String, StandInTeam> teams = new TreeMap<>();

    @Override
    public Objective registerNewObjective(String name, String criteria, String displayName) {
        // The name and criteria are ignored and a name already in use is accepted, unlike Bukkit,
        // which throws IllegalArgumentException for a duplicate objective name.
        StandInObjective objective = new StandInObjective(displayName);
        objectives.add(objective);
        return objective;
    }

    @Override
    public Team getTeam(String teamName) {
        return teams.get(teamName);
    }

    @Override
    public Team registerNewTeam(String name) {
        if (teams.containsKey(name))
            throw new IllegalArgumentException("Team name '" + name + "' is already in use");
        StandInTeam team = new StandInTeam();
        teams.put(name, team);
        return team;
    }

    @Override
    public Set<String> getEntries() {
        Set<String> entries = new HashSet<>();
        objectives.forEach(objective -> entries.addAll(objective.scores.keySet()));
        return entries;
    }

    @Override
    public void resetScores(String entry) {
        objectives.forEach(objective -> objective.scores.remove(entry));
    }

    /** The sidebar's title and lines, highest score first. */
    String sidebar() {
        StringBuilder text = new StringBuilder("sidebar:");
        for (StandInObjective objective : objectives) {
            if (objective.slot != DisplaySlot.SIDEBAR)
                continue;
            text.append(' ').append(objective.displayName);
            objective.scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .forEach(line -> text.append("\n  ").append(line.getValue()).append(' ').append(line.getKey()));
        }
        return text.toString();
    }

    /** The entry as the tab list shows it: with the prefix of its team, if it has one. */
    String tabEntry(String entry) {
        for (StandInTeam team : teams.values())
            if (team.entries.contains(entry))
                return team.prefix + (team.color == null ? "" : team.color) + entry;
        return entry;
    }

    private static class StandInObjective implements Objective {

        private final String displayName;
        private final Map<String, Integer> scores = new TreeMap<>();
        private DisplaySlot slot;

        StandInObjective(String displayName) {
            this.displayName = displayName;
        }

        @Override
        public void setDisplaySlot(DisplaySlot slot) {
            this.slot = slot;
        }

        @Override
        public Score getScore(String entry) {
            return new Score() {
                @Override
                public int getScore() {
                    return scores.getOrDefault(entry, 0);
                }

                @Override
                public void setScore(int score) {
                    scores.put(entry, score);
                }
            };
        }
    }

    private class StandInTeam implements Team {

        private final Set<String> entries = new HashSet<>();
        private String prefix = "";
        private ChatColor color;

        @Override
        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public void setColor(ChatColor color) {
            this.color = color;
        }

        @Override
        public void addEntry(String entry) {
            teams.values().forEach(team -> team.entries.remove(entry));
            entries.add(entry);
        }
    }
}
