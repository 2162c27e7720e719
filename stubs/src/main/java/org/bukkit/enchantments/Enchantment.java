// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit.enchantments;

public class Enchantment {

    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("PROTECTION_ENVIRONMENTAL");
    public static final Enchantment PROTECTION_FIRE = new Enchantment("PROTECTION_FIRE");
    public static final Enchantment PROTECTION_FALL = new Enchantment("PROTECTION_FALL");
    public static final Enchantment PROTECTION_EXPLOSIONS = new Enchantment("PROTECTION_EXPLOSIONS");
    public static final Enchantment PROTECTION_PROJECTILE = new Enchantment("PROTECTION_PROJECTILE");
    public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL");
    public static final Enchantment KNOCKBACK = new Enchantment("KNOCKBACK");
    public static final Enchantment FIRE_ASPECT = new Enchantment("FIRE_ASPECT");
    public static final Enchantment DIG_SPEED = new Enchantment("DIG_SPEED");
    public static final Enchantment ARROW_INFINITE = new Enchantment("ARROW_INFINITE");
    public static final Enchantment LUCK = new Enchantment("LUCK");
    public static final Enchantment MULTISHOT = new Enchantment("MULTISHOT");
    public static final Enchantment SOUL_SPEED = new Enchantment("SOUL_SPEED");

    private final String name;

    private Enchantment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The bare constant name, which StandInMeta uses as a map key; Bukkit's own toString gives
        // more than this name.
        return name;
    }
}
