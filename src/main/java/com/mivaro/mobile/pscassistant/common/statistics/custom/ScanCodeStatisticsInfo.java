/*
 * Holds one process-wide string map for scan-flow parameters. The map is created on the first
 * getInstance call and returned directly, so callers read and write it in place.
 */
package com.mivaro.mobile.pscassistant.common.statistics.custom;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫码过程中参数的存储
 */

public class ScanCodeStatisticsInfo {
    private ScanCodeStatisticsInfo() {
    }

    private static Map<String, String> infoMap;

    public static Map<String, String> getInstance() {
        synchronized (ScanCodeStatisticsInfo.class) {
            if (infoMap == null) {
                infoMap = new HashMap<String, String>();
            }
        }

        return infoMap;
    }
}
