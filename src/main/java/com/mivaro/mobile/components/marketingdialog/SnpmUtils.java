package com.mivaro.mobile.components.marketingdialog;

import android.text.TextUtils;

import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.HashMap;
import java.util.Map;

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
        Map<String, String> extra = new HashMap<>();
        extra.put("spm", nonNull(spm));
        StatisticsTools.setSPMClick(PAGE_ID, nonNull(modId), nonNull(eleId), isExposure ? "exposure" : "click", extra);
    }

    private static Map<String, String> extras(String sceneId, String activityId, String taskId,
                                              String prdCode, String shopCode, String channelCode) {
        Map<String, String> extra = new HashMap<>();
        put(extra, "sceneId", sceneId);
        put(extra, "activityId", activityId);
        put(extra, "taskId", taskId);
        put(extra, "prdCode", prdCode);
        put(extra, "shopCode", shopCode);
        put(extra, "channelCode", channelCode);
        return extra;
    }

    private static void put(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
