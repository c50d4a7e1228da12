// Stand-in for the Bukkit API of the Minecraft server: the colour codes the plugin uses.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    DARK_RED('4'), GRAY('7'), GREEN('a'), YELLOW('e'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Bukkit lowercases codes; not here.
        return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
