package com.mivaro.mobile.ebuy.member.myebuy.entrance.util;

import android.text.TextUtils;

import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.Map;

/**
 * Device ids for the member requests. The advertising id (oaid) that the statistics module knows
 * stands in for a device id that is missing; "" when there is none either.
 */
public final class DeviceIdUtil {

    private DeviceIdUtil() {
    }

    public static String getOaid(String cookieId) {
        Map<String, String> systemData = StatisticsProcessor.getSystemData();
        String oaid = systemData == null ? null : systemData.get("oaid");
        return oaid == null ? "" : oaid;
    }

    /** The oaid when deviceId is empty, else "" (the caller keeps its device id). */
    public static String getRecommendDeviceId(String deviceId) {
        return TextUtils.isEmpty(deviceId) ? getOaid(deviceId) : "";
    }

    /** The terminal number to send: the oaid when deviceId is empty, else "". */
    public static String convertDeviceId(String deviceId) {
        return getRecommendDeviceId(deviceId);
    }
}
