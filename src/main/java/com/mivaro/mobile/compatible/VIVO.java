/*
 * Detects a vivo device by manufacturer name, ignoring case. Builds a channel file path from a
 * system property directory plus a fixed file name.
 */
package com.mivaro.mobile.compatible;

import android.os.Build;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.lang.reflect.Method;

/**
 * VIVO手机特性
 */
public class VIVO {
    private static String channelFileName = "SNEbuy_channel.txt";

    public static boolean isVIVO() {
        String MANUFACTURER = Build.MANUFACTURER;
        return "VIVO".equalsIgnoreCase(MANUFACTURER);
    }

    /**
     * VIVO获取渠道文件路径
     *
     * @return
     */
    public static String getVIVOChannelPath() {
        String channelPath = "";
        try {
            String prop = getSystemProperty("ro.preinstall.path", "/data/yzfswj/another/");
            if (!TextUtils.isEmpty(prop)) {
                // Plain concatenation, so the directory must end with a separator, as the default
                // does.
                channelPath = prop + channelFileName;
            }
        } catch (Exception e) {
            SuningLog.e("ro.preinstall.path", e);
        }
        return channelPath;
    }

    /**
     * Calls the two-argument SystemProperties.get through reflection, which returns the given
     * default when the property is unset. An Exception is logged, while any other Throwable is
     * dropped; either way the default is returned.
     */
    private static String getSystemProperty(String proName, String defaultVal) {
        try {
            try {
                Class<?> spClz = Class.forName("android.os.SystemProperties");
                Method method = spClz.getMethod("get", new Class[]{String.class, String.class});
                String value = (String) method.invoke(spClz, new Object[]{proName, defaultVal});
                return value;
            } catch (Exception e) {
                SuningLog.e("getProperty", e);
            }
        } catch (Throwable ignored) {

        }
        return defaultVal;
    }

}
