package com.mivaro.dnscache.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Small key/value store of the DNS cache (config, disk cache of answers, saved hosts), kept in
 * SharedPreferences. A value is read back in the type of the given default.
 */
public final class KvStore {

    private static final String PREFS_NAME = "sn_httpdns";

    private KvStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defValue) {
        if (context == null) {
            return defValue;
        }
        SharedPreferences sp = prefs(context);
        try {
            if (defValue instanceof Long) {
                return sp.getLong(key, (Long) defValue);
            } else if (defValue instanceof Integer) {
                return sp.getInt(key, (Integer) defValue);
            } else if (defValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defValue);
            } else if (defValue instanceof Float) {
                return sp.getFloat(key, (Float) defValue);
            }
            return sp.getString(key, defValue == null ? null : String.valueOf(defValue));
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void put(Context context, String key, Object value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs(context).edit();
        putValue(editor, key, value);
        editor.apply();
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    public static void putAll(Context context, Map values) {
        if (context == null || values == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs(context).edit();
        for (Object entry : values.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            putValue(editor, String.valueOf(e.getKey()), e.getValue());
        }
        editor.apply();
    }

    private static void putValue(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
    }
}
