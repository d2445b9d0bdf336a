package com.mivaro.statistics;

import android.util.Log;

/**
 * Stand-in for the statistics service's client log: lines go to the Android log and are recorded
 * locally through StatisticsProcessor; nothing is sent.
 */
public final class CloudytraceLog {

    private CloudytraceLog() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
        StatisticsProcessor.record("cloudytrace.log", "V", tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
        StatisticsProcessor.record("cloudytrace.log", "D", tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
        StatisticsProcessor.record("cloudytrace.log", "I", tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
        StatisticsProcessor.record("cloudytrace.log", "W", tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
        StatisticsProcessor.record("cloudytrace.log", "E", tag, msg);
    }

    public static void wtf(String tag, String msg) {
        Log.wtf(tag, msg);
        StatisticsProcessor.record("cloudytrace.log", "WTF", tag, msg);
    }
}
