/*
 * Holds process-wide switches that the other statistics classes read on each call. They decide
 * whether HTTP and WebView traffic goes through instrumentation, whether URLs get the MAA stream
 * handler, and how performance records are sampled.
 */
package com.mivaro.mobile.sdk.statistics;

import com.mivaro.mobile.sdk.logger.LogX;

public class StatisticsManager {
    private static String TAG = "StatisticsManager";
    public static boolean mHttpStatisticsEnable = false;
    public static boolean mMAAEnable = false;
    
    /**
     * Percentage of performance records kept: the tools keep a record when a random 0–99 draw is
     * below it, so 100 keeps all and 0 keeps none.
     */
    public static int perfPercent = 100;
    public static boolean perfSwitch = false;
    
    public static void setHttpStatisticsEnable(boolean httpStatisticsEnable) {
        mHttpStatisticsEnable = httpStatisticsEnable;
    }
    
    public static void setMAAEnable(boolean mAAEnable) {
        mMAAEnable = mAAEnable;
    }
    
    //设置任务性能日志采集百分比，默认为100%
    public static void setPerfPercent(String percent){
        try {
            // Unparsable input leaves the previous value; nothing clamps the range, so "150"
            // behaves like 100.
            perfPercent = Integer.parseInt(percent);
        } catch (NumberFormatException e) {
            LogX.je(TAG, e);
        }
    }
    
    //设置任务性能日志采集激活状态，默认不激活，传入"0"时激活，其他值不激活
    public static void setPerfSwitch(String bool){
        if ("0".equals(bool)) {
            perfSwitch = true;
        }else{
            perfSwitch = false;
        }
    }
}
