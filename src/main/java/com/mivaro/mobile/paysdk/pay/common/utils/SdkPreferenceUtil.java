package com.mivaro.mobile.paysdk.pay.common.utils;

import android.content.Context;

/**
 * 收银台本地配置，与内核共用同一个配置文件
 */
public class SdkPreferenceUtil extends com.mivaro.mobile.paysdk.kernel.utils.SdkPreferenceUtil {

    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
