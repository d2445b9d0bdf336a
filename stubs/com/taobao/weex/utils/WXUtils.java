// Stand-in for Weex's value conversion helper (Weex SDK, not on Maven Central): reads attribute
// values given as numbers, booleans or strings (a trailing "px" is allowed on numbers).
package com.taobao.weex.utils;

public class WXUtils {
    public static String getString(Object value, String defaultValue) {
        return value == null ? defaultValue : value.toString();
    }

    public static int getInt(Object value) {
        return getInteger(value, 0);
    }

    public static Integer getInteger(Object value, Integer defaultValue) {
        Float f = toFloat(value);
        return f == null ? defaultValue : Integer.valueOf((int) f.floatValue());
    }

    public static float getFloat(Object value) {
        return getFloat(value, 0f);
    }

    public static Float getFloat(Object value, Float defaultValue) {
        Float f = toFloat(value);
        return f == null ? defaultValue : f;
    }

    public static Boolean getBoolean(Object value, Boolean defaultValue) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value == null) {
            return defaultValue;
        }
        String s = value.toString().trim();
        if ("true".equalsIgnoreCase(s)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(s)) {
            return Boolean.FALSE;
        }
        return defaultValue;
    }

    private static Float toFloat(Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value == null) {
            return null;
        }
        String s = value.toString().trim();
        if (s.endsWith("px")) {
            s = s.substring(0, s.length() - 2).trim();
        }
        try {
            return Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
