package com.mivaro.framework.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备信息.
 */
public class OsBuild {

    /**
     * ANDROID_ID of this app on this device.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
