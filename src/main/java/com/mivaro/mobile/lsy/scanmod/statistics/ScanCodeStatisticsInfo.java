/*
 * Holds one process-wide map of scan statistics, created on the first getInstance call under the
 * class lock; every later caller receives that same map.
 */
package com.mivaro.mobile.lsy.scanmod.statistics;

import java.util.HashMap;
import java.util.Map;

public class ScanCodeStatisticsInfo {

    private static Map<String, String> statisticsInfo;

    /**
     * 防止外部实例化*/
    private ScanCodeStatisticsInfo() {
    }

    public static Map<String, String> getInstance() {
        synchronized (ScanCodeStatisticsInfo.class) {
            if (statisticsInfo == null) {
                statisticsInfo = new HashMap<>();
            }
        }
        return statisticsInfo;
    }
}
