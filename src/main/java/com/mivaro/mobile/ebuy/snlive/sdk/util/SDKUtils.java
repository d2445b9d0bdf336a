package com.mivaro.mobile.ebuy.snlive.sdk.util;

/**
 * Player monitoring (SNPM) settings of the live SDK: whether RTMP logs are kept offline and one
 * extra key/value reported with the play statistics.
 */
public class SDKUtils {
    private static volatile boolean rtmpOfflineLog;
    private static volatile String extKey;
    private static volatile String extValue;

    private SDKUtils() {
    }

    public static void setSNPMParams(boolean isRtmpOfflineLog, String key, String value) {
        rtmpOfflineLog = isRtmpOfflineLog;
        extKey = key;
        extValue = value;
    }

    public static boolean isRtmpOfflineLog() {
        return rtmpOfflineLog;
    }

    public static String getExtKey() {
        return extKey;
    }

    public static String getExtValue() {
        return extValue;
    }
}
