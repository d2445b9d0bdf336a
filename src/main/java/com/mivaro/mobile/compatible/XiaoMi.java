/*
 * Detects a Xiaomi device by manufacturer name, ignoring case, and gets a channel file path from a
 * MIUI system class through reflection. The version check runs getprop to read the MIUI version
 * name, then parses the number after a leading V.
 */
package com.mivaro.mobile.compatible;

import android.os.Build;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

/**
 * 小米特性
 */
public class XiaoMi {

    public static boolean isXiaoMi() {
        String MANUFACTURER = Build.MANUFACTURER;
        return "xiaomi".equalsIgnoreCase(MANUFACTURER);
    }

    /**
     * 小米获取渠道文件路径
     *
     * @param fileName
     * @return
     */
    public static String getXiaoMiChannelPath(String fileName) {
        String channelPath = "";
        try {
            Class<?> clazz = Class.forName("miui.os.MiuiInit");
            Method mi = clazz.getMethod("getMiuiChannelPath", String.class);
            // Static method, so the receiver is null; if the class or method is absent, the result
            // stays empty.
            channelPath = (String) mi.invoke(null, fileName);
        } catch (Exception e) {
            SuningLog.e("getChannelPath", e);
        }
        return channelPath;
    }

    public static boolean isMiuiVersionMoreThan8() {
        String miuiVerison = getMiuiVersionName();
        // True when the reported name is "V" followed by a number of at least 8, ignoring case; a
        // null name gives false.
        if (miuiVerison != null && miuiVerison.length() > 1
                && (miuiVerison.charAt(0) == 'V' || miuiVerison.charAt(0) == 'v')) {
            try {
                // For example, "V10" gives 10 and true, and "V7" gives false; text after the V
                // that is not a whole number gives false.
                return Integer.parseInt(miuiVerison.substring(1).trim()) >= 8;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 获取MIUI版本
     *
     * @return
     */
    private static String getMiuiVersionName() {
        BufferedReader bufferedReader = null;
        String miuiVersionName = "";
        try {
            // getprop ro.miui.ui.version.name
            Process p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            // Only the first output line is read; with no output, readLine returns null, and that
            // null is passed on.
            bufferedReader = new BufferedReader(
                    new InputStreamReader(p.getInputStream()), 1024);
            miuiVersionName = bufferedReader.readLine();

        } catch (IOException ex) {
            SuningLog.e("XiaoMi compatible", ex);
            // The finally block still closes the reader; "UNKNOWN" does not start with V, so the
            // version check yields false.
            return "UNKNOWN";
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    SuningLog.e("XiaoMi compatible", e);
                }
            }

        }
        return miuiVersionName;
    }
}
