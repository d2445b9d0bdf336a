/*
 * Keeps one map for the whole process, created on the first getInstance call under a class lock,
 * so every caller gets the same map; the lock covers only its creation.
 */
package com.mivaro.mobile.lsy.pos_sales.common.statistics.custom;

import java.util.HashMap;
import java.util.Map;

public class ScanCodeStatisticsInfo {

    private static Map<String, String> instanceMap;

    private ScanCodeStatisticsInfo() {
    }

    public static Map<String, String> getInstance() {
        synchronized (ScanCodeStatisticsInfo.class) {
            if (instanceMap == null) {
                instanceMap = new HashMap<>();
            }
        }
        return instanceMap;
    }
}
