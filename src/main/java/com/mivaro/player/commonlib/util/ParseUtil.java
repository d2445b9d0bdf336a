package com.mivaro.player.commonlib.util;

import android.graphics.Color;

public class ParseUtil {

    /** A color such as "#ff0000" (or "ff0000"); the default when it cannot be read. */
    public static int parseColor(String color, int def) {
        if (color == null || color.trim().isEmpty()) {
            return def;
        }
        String value = color.trim();
        try {
            return Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }

    public static int parseInt(String value, int def) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return def;
        }
    }
}
