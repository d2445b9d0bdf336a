package com.mivaro.mobile.epa.NetworkKits.net.other;

import com.mivaro.mobile.epa.statistic.CustomStatisticsProxy;

/**
 * 网络组件的失败统计
 */
public class SnStatisticUtils {

    public static void fail(String moduleName, String flow, String errCode, String errorDetail) {
        CustomStatisticsProxy.recordFailStatus(moduleName, flow, errCode, errorDetail);
    }
}
