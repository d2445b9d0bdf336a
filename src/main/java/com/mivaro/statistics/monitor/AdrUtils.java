package com.mivaro.statistics.monitor;

import android.os.Looper;

import java.util.Map;

/**
 * Stack sampling of the main thread for the block monitor.
 */
final class AdrUtils {

    private AdrUtils() {
    }

    /** The main thread's stack as {first frame, whole stack}, or null when it is empty. */
    static String[] sampleUnit() {
        StackTraceElement[] trace = Looper.getMainLooper().getThread().getStackTrace();
        if (trace.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : trace) {
            sb.append("\tat ").append(element).append('\n');
        }
        return new String[]{trace[0].toString(), sb.toString()};
    }

    /** The sampled stacks one after another. */
    static String formatUnits(Map<String, String> units) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> unit : units.entrySet()) {
            sb.append(unit.getKey()).append('\n').append(unit.getValue()).append('\n');
        }
        return sb.toString();
    }
}
