package com.mivaro.statistics;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the statistics service: calls are recorded locally (an in-memory list of the latest
 * records, and the log while logging is on) and nothing is sent.
 */
public final class StatisticsProcessor {

    private static final int MAX_RECORDS = 500;
    private static final List<String> RECORDS = new ArrayList<>();

    private StatisticsProcessor() {
    }

    /** Records one statistics call locally. */
    public static void record(String event, Object... values) {
        String entry = event + " " + Arrays.deepToString(values);
        synchronized (RECORDS) {
            if (RECORDS.size() >= MAX_RECORDS) {
                RECORDS.remove(0);
            }
            RECORDS.add(entry);
        }
        if (SuningLog.logEnabled) {
            SuningLog.d("Statistics", entry);
        }
    }

    /** The latest records, oldest first. */
    public static List<String> getRecords() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }

    public static void setCustomData(String type, String key, Object data) {
        record("customData", type, key, data);
    }

    public static void setCustomEvent(String eventName, String names, String values) {
        record("customEvent", eventName, names, values);
    }

    /** Asks for records of a kind to be sent; the stand-in keeps them. */
    public static void sendInfo(int kind) {
        record("sendInfo", kind);
    }
}
