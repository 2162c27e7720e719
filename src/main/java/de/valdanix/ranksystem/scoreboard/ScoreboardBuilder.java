package de.valdanix.ranksystem.scoreboard;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Gives a player an own scoreboard with a sidebar. Each line is its content string, shown at its
 * score.
 */
public abstract class ScoreboardBuilder {

    protected final Player player;
    private final Scoreboard scoreboard;
    private final Objective objective;

    public ScoreboardBuilder(Player player, String displayName) {
        this.player = player;
        scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
        objective = scoreboard.registerNewObjective("display", "dummy", displayName);
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        player.setScoreboard(scoreboard);
        createScoreboard();
    }

    public abstract void createScoreboard();

    public abstract void update();

    /**
     * Shows content at the score, in place of the line that stood there before.
     */
    public void setScore(String content, int score) {
        for (String entry : scoreboard.getEntries()) {
            if (!entry.equals(content) && objective.getScore(entry).getScore() == score) {
                scoreboard.resetScores(entry);
            }
        }
        objective.getScore(content).setScore(score);
    }
}
