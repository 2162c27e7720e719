// Stand-in for the Bukkit API (stubs/): only what the plug-in calls.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
    DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), BOLD('l'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }

    /** Turns altColorChar followed by a colour or format code into that code. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orx])", Pattern.CASE_INSENSITIVE)
                .matcher(textToTranslate).replaceAll(match -> "§" + match.group(1).toLowerCase());
    }
}
