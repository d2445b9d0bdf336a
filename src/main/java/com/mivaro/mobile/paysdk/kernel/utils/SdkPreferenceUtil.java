package com.mivaro.mobile.paysdk.kernel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 支付SDK的本地配置
 */
public class SdkPreferenceUtil {
    protected static final String PREF_NAME = "paysdk_preference";

    protected static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
