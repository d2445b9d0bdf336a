package com.mivaro.mobilepos.libsmartpos.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Values and whole objects in SharedPreferences. Objects are kept as JSON in the file "object"
 * under their class's simple name.
 */
public class SharedPreferenceUtil {
    private static final String OBJECT_FILE = "object";

    /**
     * Stores a String, Integer, Boolean, Float or Long (anything else as its text) under key in
     * the preference file.
     */
    public static void setParam(Context context, String key, Object value, String fileName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The value under key, read with the type of defaultValue; defaultValue when missing.
     */
    public static Object getParam(Context context, String key, Object defaultValue, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static void remove(Context context, String fileName, String key) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public static void setObject(Context context, Object object) {
        context.getSharedPreferences(OBJECT_FILE, Context.MODE_PRIVATE).edit()
                .putString(object.getClass().getSimpleName(), new Gson().toJson(object)).apply();
    }

    /**
     * The stored object of the class, or null when none was stored.
     */
    public static <T> T getObject(Context context, Class<T> clazz) {
        String json = context.getSharedPreferences(OBJECT_FILE, Context.MODE_PRIVATE)
                .getString(clazz.getSimpleName(), null);
        return json == null ? null : new Gson().fromJson(json, clazz);
    }
}
