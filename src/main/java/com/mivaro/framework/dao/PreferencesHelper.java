package com.mivaro.framework.dao;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences access; without a name the app's default preferences file is used.
 */
public class PreferencesHelper {

    private final SharedPreferences sp;

    public PreferencesHelper(Context context) {
        this(context, context.getPackageName() + "_preferences");
    }

    public PreferencesHelper(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void setString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
