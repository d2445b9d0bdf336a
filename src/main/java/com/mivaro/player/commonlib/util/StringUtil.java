package com.mivaro.player.commonlib.util;

public class StringUtil {

    /** The text without its trailing whitespace; null stays null. */
    public static String trimEnd(String text) {
        if (text == null) {
            return null;
        }
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(0, end);
    }
}
