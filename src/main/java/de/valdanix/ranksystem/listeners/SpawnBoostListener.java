package de.valdanix.ranksystem.listeners;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.Plugin;

/**
 * Near the world's spawn, a player in survival or adventure may jump once more in mid-air: the
 * flight toggle is turned into a launch along the view and upward.
 */
public class SpawnBoostListener implements Listener {

    public static final double SPAWN_RADIUS = 30;
    public static final double BOOST = 2;

    /**
     * Utils hands in the plug-in; the boost needs no more of it.
     */
    public SpawnBoostListener(Plugin plugin) {
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if (!isBoosted(p)) {
            return;
        }
        if (!nearSpawn(e.getTo())) {
            p.setAllowFlight(false);
        } else if (p.isOnGround()) {
            // Back on the ground near spawn, the next jump in the air launches again.
            p.setAllowFlight(true);
        }
    }

    @EventHandler
    public void onToggleFlight(PlayerToggleFlightEvent e) {
        Player p = e.getPlayer();
        if (!isBoosted(p) || !nearSpawn(p.getLocation())) {
            return;
        }
        e.setCancelled(true);
        p.setAllowFlight(false);
        p.setVelocity(p.getLocation().getDirection().multiply(BOOST).setY(1));
    }

    // Creative and spectator players fly as they like.
    private static boolean isBoosted(Player p) {
        return p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE;
    }

    private static boolean nearSpawn(Location location) {
        return location.distance(location.getWorld().getSpawnLocation()) <= SPAWN_RADIUS;
    }
}
