package com.mivaro.mmds;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.mivaro.mmds.async.Crypto;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * Device facts and the session state of the collector (from the config answer: msp, puuid, cuuid,
 * cookie, flags, collect number). The payload key of the collector is not in the code, so
 * getEncryptKey() has none and encrypt() fails; the collector then sends its failure form.
 */
public final class DeviceUtils2 {

    private static final String PREFS = "mmds";

    private static volatile String msp = "";
    private static volatile String puuid = "";
    private static volatile String cuuid = "";
    private static volatile String cookie = "";
    private static volatile String collectNum;
    private static volatile String environment = "";
    private static volatile String deviceTag;
    private static volatile String brokenFlag;
    private static volatile int configValue;
    private static volatile int state;
    private static volatile boolean reportEnabled;
    private static volatile long initTime;
    private static volatile long syncTime;
    private static volatile long timeOffset;
    private static volatile long lastTime;
    private static volatile long lastCheck;

    private DeviceUtils2() {
    }

    // ---- session state from the config answer ----

    public static void setMsp(String value) {
        msp = value;
    }

    public static String getMsp() {
        return msp;
    }

    public static void setPuuid(String value) {
        puuid = value;
    }

    public static String getPuuid() {
        return puuid;
    }

    /** cuuid: the digits that permute the code alphabet (StringCodec.decodeKey). */
    public static void setCuuid(String value) {
        cuuid = value;
    }

    public static String getSessionId() {
        return cuuid;
    }

    /** cookie: the three digits that order the parts of each record (StringCodec.reorderParts). */
    public static void setCookie(String value) {
        cookie = value;
    }

    public static String getUserKey() {
        return cookie;
    }

    public static void setCollectNum(String value) {
        collectNum = value;
    }

    /** Most records per report. */
    public static String getLimit() {
        return collectNum;
    }

    /** A non-zero flag from the config turns on the sensor report. */
    public static void setBrokenFlag(String flag) {
        brokenFlag = flag;
        try {
            reportEnabled = Integer.parseInt(flag) != 0;
        } catch (Exception e) {
            reportEnabled = false;
        }
    }

    public static boolean isReportEnabled() {
        return reportEnabled;
    }

    public static void setReportEnabled(boolean enabled) {
        reportEnabled = enabled;
    }

    public static void setConfigValue(int value) {
        configValue = value;
    }

    public static boolean testFlag(int flag) {
        return (configValue & flag) != 0;
    }

    /** Sensor state: 1 asked for, 2 registered, 3 reading. */
    public static int getState() {
        return state;
    }

    public static void setState(int value) {
        state = value;
    }

    public static void setEnvironment(String host) {
        environment = host;
    }

    /** Host of the collector service for the environment. */
    public static String getAppToken() {
        return environment;
    }

    public static String getBaseUrl() {
        return String.format("https://%s/mmds", environment);
    }

    public static void setSyncTime(long minutes) {
        syncTime = minutes;
    }

    /** Config poll period in units of the poll loop (at least 1). */
    public static String getFrequency() {
        return String.valueOf(Math.max(1L, syncTime));
    }

    public static void setInitTime(long time) {
        initTime = time;
    }

    public static long getBaseTime() {
        return initTime;
    }

    public static void setTimeOffset(long offset) {
        timeOffset = offset;
    }

    public static void setLastTime(long time) {
        lastTime = time;
    }

    public static void setLastCheck(long time) {
        lastCheck = time;
    }

    /** Alphabet the elapsed time is written with. */
    public static String getTimeSeed() {
        return StringCodec.decodeKey(cuuid);
    }

    /** Elapsed ms as seconds in six digits of the given alphabet. */
    public static String encodeTime(long elapsedMs, String alphabet) {
        return StringCodec.encodeNumber(alphabet, (int) (elapsedMs / 1000), 6);
    }

    // ---- coding ----

    /** The collector's payload key is not in the code. */
    public static String getEncryptKey() {
        return "";
    }

    public static String encrypt(String text, String key) throws Exception {
        return Crypto.encrypt(text, key);
    }

    /** Lowercase hex MD5 of the data. */
    public static String checksum(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // ---- device ----

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Random id kept for this installation. */
    public static String getUuid(Context context) {
        SharedPreferences sp = prefs(context);
        String uuid = sp.getString("uuid", null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    /** Android id of the device for this app. */
    public static String getUserId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static void setDeviceTag(String tag) {
        deviceTag = tag;
    }

    /** MD5 of the build fingerprint, model and Android id; kept once worked out. */
    public static String getDeviceTag(Context context) {
        if (deviceTag == null) {
            deviceTag = checksum((Build.FINGERPRINT + Build.MANUFACTURER + Build.MODEL + getUserId(context)).getBytes());
        }
        return deviceTag;
    }

    public static String getDfpToken(Context context) {
        return getDeviceTag(context);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static String getSystemInfo() {
        return "Android " + Build.VERSION.RELEASE + ";" + Build.DISPLAY;
    }

    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getDeviceInfo(Context context) {
        int[] wh = getScreenSize(context);
        return Build.BRAND + ";" + Build.MANUFACTURER + ";" + Build.MODEL + ";" + Build.HARDWARE + ";" + wh[0] + "x" + wh[1];
    }

    public static String getExtraInfo(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return context.getPackageName() + ";" + pi.versionName + ";" + pi.firstInstallTime;
        } catch (Exception e) {
            return context.getPackageName();
        }
    }
}
