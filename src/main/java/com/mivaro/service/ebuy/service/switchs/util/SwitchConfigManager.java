package com.mivaro.service.ebuy.service.switchs.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Switch values fetched from the switch service, kept in SharedPreferences. putString collects
 * changes that saveSwitchConfigPreference writes.
 */
public final class SwitchConfigManager {

    private static final String PREFERENCES_NAME = "ebuy_switch_config";

    private static volatile SwitchConfigManager instance;

    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private SwitchConfigManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static SwitchConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SwitchConfigManager.class) {
                if (instance == null) {
                    instance = new SwitchConfigManager(context);
                }
            }
        }
        return instance;
    }

    public synchronized void putString(String key, String value) {
        if (editor == null) {
            editor = preferences.edit();
        }
        editor.putString(key, value);
    }

    public synchronized void saveSwitchConfigPreference() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    public String getSwitchValue(String key) {
        return getSwitchValue(key, "");
    }

    public String getSwitchValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
