/*
 * Turns durations into zero-padded clock strings for display.
 */
package com.mivaro.mobile.study.live.utils;

import java.util.Locale;

public class TimeHelper {

    /**
     * 秒 转 时分秒
     *
     * @param timeUnitSecond 秒
     * @return 时分秒
     */
    public static String formatHHmmss(long timeUnitSecond) {
        // Works in milliseconds, and hours wrap at 24. For example, 3725 seconds gives "01:02:05",
        // 90000 seconds (25 h) gives "01:00:00", and zero or a negative value gives "00:00:00".
        long time = timeUnitSecond * 1000L;
        if (time > 0) {
            long hour = (time % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
            long minute = (time % (60 * 60 * 1000)) / (60 * 1000);
            long second = (time % (60 * 1000)) / 1000;
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        } else {
            return "00:00:00";
        }
    }

    /**
     * 毫秒 转化为 时分秒
     *
     * @param time 毫秒
     * @return 时分秒
     */
    private static String formatDuring(long time) {
        if (time > 0) {
            long hour = (time % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
            long minute = (time % (60 * 60 * 1000)) / (60 * 1000);
            long second = (time % (60 * 1000)) / 1000;
            // Under one hour the hours field is dropped, so 65000 ms gives "01:05" and 3600000 ms
            // gives "01:00:00". Zero or a negative value gives an empty string.
            if (time < 60 * 60 * 1000) {
                return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
            } else {
                return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
            }
        } else {
            return "";
        }
    }
}
