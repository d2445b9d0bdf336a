package com.mivaro.mobile.paysdk.kernel.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.epa.statistic.CustomStatisticsProxy;

import java.util.Map;

/**
 * 支付SDK的统计上报：模块耗时/失败/日志，页面与点击、曝光埋点
 */
public class SnStatisticUtils {

    public static void start(String moduleName) {
        CustomStatisticsProxy.recordStartStatus(moduleName);
    }

    public static void success(String moduleName, long cost) {
        CustomStatisticsProxy.recordSuccessStatus(moduleName, cost);
    }

    public static void fail(String moduleName, String flow, String errCode, String errorDetail) {
        CustomStatisticsProxy.recordFailStatus(moduleName, flow, errCode, errorDetail);
    }

    public static void log(String moduleName, String log) {
        CustomStatisticsProxy.recordLogStatus(moduleName, log);
    }

    public static void log(String moduleName, String flow, String errCode, String log) {
        CustomStatisticsProxy.recordLogStatus(moduleName, flow, errCode, log);
    }

    public static void setClickEvent(Map<String, String> data) {
        CustomStatisticsProxy.setClickEvent(data);
    }

    public static void setExposureEvent(Map<String, String> data) {
        CustomStatisticsProxy.setExposureEvent(data);
    }

    public static void setCustomEventOnClick(String event, String param) {
        CustomStatisticsProxy.setCustomEventOnClick(event, param);
    }

    /**
     * 收银台公共点击事件，与 setCustomEventOnClick 同一上报通道
     */
    public static void setCommonCustomEventOnClick(String event, String param) {
        CustomStatisticsProxy.setCustomEventOnClick(event, param);
    }

    public static void onResume(Fragment fragment, Map<String, String> pageData) {
        CustomStatisticsProxy.onResumeForSA(fragment, pageData.get("pageName"), "", pageData);
    }

    public static void onPause(Fragment fragment, Map<String, String> pageData) {
        CustomStatisticsProxy.onPauseForSA(fragment, pageData.get("pageName"), "", "", "", pageData);
    }

    public static void onActivityResume(Activity activity, Map<String, String> pageData) {
        CustomStatisticsProxy.onResumeForSA(activity, pageData.get("pageName"), "", pageData);
    }

    public static void onActivityPause(Activity activity, Map<String, String> pageData) {
        CustomStatisticsProxy.onPauseForSA(activity, pageData.get("pageName"), "", "", "", pageData);
    }
}
