package com.mivaro.player.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class IDUtil {
    private static final String PREF = "snplayer_device";
    private static final String KEY = "device_uuid";

    /** A random id made on first use and kept in the app's preferences, so it stays the same for this install. */
    public static synchronized String getDeviceUUID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        String id = sp.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
