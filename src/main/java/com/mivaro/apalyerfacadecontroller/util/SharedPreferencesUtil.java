package com.mivaro.apalyerfacadecontroller.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Private preference files of the player controller. */
public class SharedPreferencesUtil {

    public static SharedPreferences getSysShare(Context context, String fileName) {
        return context == null ? null : context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void saveSysMap(Context context, String fileName, String key, String value) {
        SharedPreferences sp = getSysShare(context, fileName);
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }
}
