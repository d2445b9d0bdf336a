package com.mivaro.oneplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** SharedPreferences access of the player SDK; the default file is the SDK's own. */
public class PreferencesUtils {
    private static final String DEFAULT_PREF = "oneplayer_preferences";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(DEFAULT_PREF, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    private static SharedPreferences sp(Context context, String prefName) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public static String getPreference(Context context, String prefName, String key, String def) {
        return sp(context, prefName).getString(key, def);
    }

    public static boolean getPreference(Context context, String prefName, String key, boolean def) {
        return sp(context, prefName).getBoolean(key, def);
    }

    public static int getPreference(Context context, String prefName, String key, int def) {
        return sp(context, prefName).getInt(key, def);
    }

    public static long getPreference(Context context, String prefName, String key, long def) {
        return sp(context, prefName).getLong(key, def);
    }

    public static void setPreferences(Context context, String prefName, String key, String value) {
        sp(context, prefName).edit().putString(key, value).apply();
    }
}
