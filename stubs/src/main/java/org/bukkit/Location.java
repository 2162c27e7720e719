// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {

    private final World world;
    private final double x, y, z;
    private final float yaw, pitch;

    public Location(World world, double x, double y, double z) {
        this(world, x, y, z, 0, 0);
    }

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld() {
        return world;
    }

    public int getBlockX() {
        return (int) Math.floor(x);
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    public int getBlockZ() {
        return (int) Math.floor(z);
    }

    /** The unit vector the location looks along: yaw 0 is south (+z), pitch 90 straight down. */
    public Vector getDirection() {
        double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(pitch);
        return new Vector(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
    }

    /**
     * Bukkit throws IllegalArgumentException for locations in different worlds; this stub measures
     * across worlds.
     */
    public double distance(Location other) {
        return Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
    }

    @Override
    public String toString() {
        // Bukkit's own form is Location{world=...,x=...,...}; this stub gives the world name and
        // coordinates separated by spaces.
        return world.getName() + " " + x + " " + y + " " + z;
    }
}
