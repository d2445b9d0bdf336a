package com.mivaro.mobile.components.marketingdialog;

import android.text.TextUtils;

import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

/**
 * Statistics points of the marketing dialogs. Element codes used by the views: "02" receive,
 * "03" close, "04" go use.
 */
public class SnpmUtils {

    /** Page id of the marketing dialogs in the statistics. */
    private static final String PAGE_ID = "marketingDialog";

    private SnpmUtils() {
    }

    public static void clickBuryPoint(String sceneId, String activityId, String taskId, String eleId,
                                      String prdCode, String shopCode, String channelCode, String sugType) {
        StatisticsTools.setSPMClick(PAGE_ID, nonNull(sugType), nonNull(eleId), "click",
                extras(sceneId, activityId, taskId, prdCode, shopCode, channelCode));
    }

    public static void exposure(String sceneId, String activityId, String taskId, String eleId,
                                String prdCode, String shopCode, String channelCode, String sugType) {
        StatisticsTools.setSPMClick(PAGE_ID, nonNull(sugType), nonNull(eleId), "exposure",
                extras(sceneId, activityId, taskId, prdCode, shopCode, channelCode));
    }

    /**
     * A point of the caring-edition dialog: spm code, module and element name; isExposure tells an
     * exposure from a click.
     */
    public static void setSNPMClick(String spm, String modId, String eleId, boolean isExposure) {
        StatisticsTools.setSPMClick(PAGE_ID, nonNull(modId), nonNull(eleId), isExposure ? "exposure" : "click",
                "spm=" + nonNull(spm));
    }

    private static String extras(String sceneId, String activityId, String taskId,
                                              String prdCode, String shopCode, String channelCode) {
        StringBuilder extra = new StringBuilder();
        put(extra, "sceneId", sceneId);
        put(extra, "activityId", activityId);
        put(extra, "taskId", taskId);
        put(extra, "prdCode", prdCode);
        put(extra, "shopCode", shopCode);
        put(extra, "channelCode", channelCode);
        return extra.toString();
    }

    private static void put(StringBuilder extra, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            extra.append(extra.length() == 0 ? "" : "&").append(key).append('=').append(value);
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
