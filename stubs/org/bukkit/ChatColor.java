// Stand-in for Bukkit's ChatColor: the colours that the plugin uses.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    RED('c'), AQUA('b'), DARK_AQUA('3');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Unlike Bukkit, the code letter keeps its case here.
        return text.replaceAll("(?i)" + Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-or])", "§");
    }
}
