package com.mivaro.mobile.weex.util;

import android.webkit.URLUtil;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers of the weex pages: the H5 fallback check and the page element statistics.
 */
public class WeexUtils {

    /** Whether the page can instead be opened as an H5 page (an http or https address). */
    public static boolean isDowngradeUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    /** Exposure of an element (page id, module id, element id). */
    public static void exposureStatistic(String pageId, String modId, String eleId) {
        Map<String, String> data = new HashMap<>();
        data.put("pageid", pageId);
        data.put("modid", modId);
        data.put("eleid", eleId);
        StatisticsProcessor.setExporeEvent(data);
    }

    /** Click on an element (page id, module id, element id). */
    public static void setClickStatistic(String pageId, String modId, String eleId) {
        StatisticsToolsUtil.setClickEvent("pageid:" + pageId, "modid:" + modId, "eleid:" + eleId);
    }
}
