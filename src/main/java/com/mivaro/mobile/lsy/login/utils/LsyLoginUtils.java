/*
 * Static helpers for the login module: checking and spacing phone numbers, and reading device
 * details (IMEI, screen size, Wi-Fi IPv4 address). They also look up app strings without a
 * Context, produce an uppercase hex MD5, round to two decimals and add a public cookie. The
 * helpers are independent; the only state they keep is the compiled phone pattern.
 */
package com.mivaro.mobile.lsy.login.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.security.MessageDigest;
import java.util.regex.Pattern;

public class LsyLoginUtils {

    /**
     * phone Pattern
     */
    private static Pattern PHONE_NUMBER_PATTERN = Pattern.compile("^1\\d{10}$");

    /**
     * 手机格式校验
     *
     * @param phone
     * @return
     */
    public static boolean isLegalPhone(String phone) {
        // Valid means exactly 11 digits beginning with 1: "13800138000" passes, while
        // "+8613800138000" and "1380013800" fail; null or empty is false.
        return !TextUtils.isEmpty(phone) && PHONE_NUMBER_PATTERN.matcher(phone).matches();
    }

    /**
     * 获取手机IMEI号
     *
     * @param context
     * @return
     */
    public static String getPhoneImei(Context context) {
        // Returns "" if there is no telephony service or the call throws, for example without
        // permission, but it passes through a null from getDeviceId.
        String Deviceid = "";
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);// 获取设备ID
            if (tm != null) {
                Deviceid = tm.getDeviceId();
            }
        } catch (Exception e) {
        }
        return Deviceid;
    }

    /**
     * 手机格式化
     *
     * @param phone
     * @return
     */
    public static String phoneFormat(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        String phonecache;
        if (isLegalPhone(phone)) {
            // E.g. "13800138000" becomes "138 0013 8000"; numbers that are not valid are returned
            // unchanged.
            phonecache = phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11);
        } else {
            phonecache = phone;
        }
        return phonecache;
    }

    /**
     * 手机屏幕分辨率
     *
     * @param activity
     * @return
     */
    public static String getScreenDisplay(Context activity) {
        WindowManager wm = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Pixel size as "width,height", e.g. "1080,1920".
        return metrics.widthPixels + "," + metrics.heightPixels;
    }

    /**
     * 获取Application的getString,用于在不自带context环境的类使用
     *
     * @param id
     * @return
     */
    public static String getString(int id) {
        // Returns an empty string when the bridge has no application context yet.
        if (BridgeFactory.getInstance().getApplicationContext() != null) {
            return BridgeFactory.getInstance().getApplicationContext().getString(id);
        } else {
            return "";
        }
    }

    /**
     * Returns a 32-character uppercase hex digest, or null on failure; the input bytes use the
     * platform default charset, so non-ASCII input depends on that charset.
     */
    public static final String MD5(final String s) {
        final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得密文
            byte[] md = mdInst.digest();
            // 把密文转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The shift acts on a sign-extended int and the mask keeps only the high nibble,
                // e.g. byte 0xAB (-85) gives 'A' here and 'B' on the next line.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("Exception e "+e);
            }
        }
        return null;
    }

    public static float getRightFloat(Float d) {
        // Rounds to two decimals: 3.14159 becomes round(314.159) = 314, then 3.14. d must not be
        // null because it is unboxed.
        float f = Math.round(d * 100) / 100f;
        return f;
    }

    /**
     * 添加Cookie
     *
     * @param key
     * @param value
     *
     *
     */
    public static void addPublicCookie(String key, String value) {
        String domain;
        // Only an exact, case-sensitive "prd" chooses the production domain; every other
        // environment uses the test domain.
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            domain = ".mivaro.com";
        } else {
            domain = ".jalririo.com";
        }
        // A null or empty value is skipped, and no cookie is added.
        if (!TextUtils.isEmpty(value)) {
            SuningCaller.getInstance().addPublicCookie(key, value, domain);
        }
    }

    public static String getLocalIpAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // If the Wi-Fi service or connection info is unavailable, the call throws and "-" is
            // returned.
            int ipAddress = wifiInfo.getIpAddress();
            return int2ip(ipAddress);
        } catch (Exception ex) {
            return "-";
        }
    }

    private static String int2ip(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

}
