/*
 * Enum singleton over one private SharedPreferences file, "lsy_guide", with typed getters and
 * putters; PageGuideDispose keeps its shown-guide flags here.
 */
package com.mivaro.mobile.lsy.base.util.simpleGuide;

import android.content.Context;
import android.content.SharedPreferences;

public enum GuideSP {
    INSTANCE;

    private static final String SP_FILE_NAME = "lsy_guide";

    private SharedPreferences sp;

    /**
     * Must run before any getter or putter, since each of them dereferences sp, which stays null
     * until this call.
     */
    public void init(Context context) {
        sp = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean getValBoolean(String key, boolean defaultVal) {
        return sp.getBoolean(key, defaultVal);
    }

    public int getValInt(String key) {
        return sp.getInt(key, 0);
    }

    public String getValString(String key, String defaultVal) {
        return sp.getString(key, defaultVal);
    }

    public void putVal(String key, String val) {
        // apply updates the in-memory values at once and writes to disk in the background.
        sp.edit().putString(key, val).apply();
    }

    public void putVal(String key, boolean val) {
        sp.edit().putBoolean(key, val).apply();
    }

    public void putVal(String key, int val) {
        sp.edit().putInt(key, val).apply();
    }
}
