package com.mivaro.mobile.epa.statistic.util;

import com.mivaro.mobile.epa.statistic.CustomStatisticsProxy;

/**
 * 把统计环境码（CustomStatisticsProxy.URL_*）转换为各统计SDK的环境参数
 */
public class DecodeHandler {

    /**
     * SA：0 测试，1 生产，2 预发（两套预发环境共用）
     */
    public static int toSAUrlType(int env) {
        switch (env) {
            case CustomStatisticsProxy.URL_SIT:
                return 0;
            case CustomStatisticsProxy.URL_PREXG:
            case CustomStatisticsProxy.URL_PRE:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * 云迹：环境名
     */
    public static String toCloudytraceEnv(int env) {
        switch (env) {
            case CustomStatisticsProxy.URL_SIT:
                return "sit";
            case CustomStatisticsProxy.URL_PREXG:
                return "prexg";
            case CustomStatisticsProxy.URL_PRE:
                return "pre";
            default:
                return "prd";
        }
    }

    /**
     * Track：与统计环境码一致，未知值按生产
     */
    public static int toTrackUrlType(int env) {
        return env >= CustomStatisticsProxy.URL_SIT && env <= CustomStatisticsProxy.URL_PRE ? env : CustomStatisticsProxy.URL_PRD;
    }
}
