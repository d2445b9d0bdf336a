/*
 * Detects a Huawei device by manufacturer name, ignoring case, and reads a channel path from a
 * system property.
 */
package com.mivaro.mobile.compatible;

import android.os.Build;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.lang.reflect.Method;

/**
 * 华为手机特性
 */
public class HuaWei {

    public static boolean isHuaWei() {
        String MANUFACTURER = Build.MANUFACTURER;
        return "HUAWEI".equalsIgnoreCase(MANUFACTURER);
    }

    /**
     * 华为获取渠道文件路径
     *
     * @return
     */
    public static String getHuaWeiChannelPath() {
        String channelPath = "";
        try {
            final Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            final Method get = systemProperties.getDeclaredMethod("get", String.class);
            // Reads a hidden system property through reflection; the static get ignores the
            // receiver passed to invoke. On any failure the result stays empty.
            channelPath = (String) get.invoke(systemProperties, "ro.ebuy.channel.path");
        } catch (Exception e) {
            SuningLog.e("getChannelPath", e);
        }
        return channelPath;
    }
}
