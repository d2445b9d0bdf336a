/*
 * Formats statistics templates with caller arguments and reports the resulting field array as an
 * exposure event through StatisticsToolsUtil; nothing is kept between calls.
 */
package com.mivaro.mobile.home.utils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

/**
 * 搜索统计工具
 */
public class StsUtils {

    /***
     * 获取传入的参数 追加到数组中
     * @param flag
     * @param args
     * @return
     */
    private static String[] buildTrackingParams(String[] flag, Object... args) {
        if (args == null || args.length == 0) {
            return flag;
        }
        // Joins the templates with "@W_W@", formats the joined string once so placeholders across
        // all elements take args in order, then splits it back, e.g. {"a%s","b%s"} with (1, 2)
        // yields {"a1","b2"}; with no args the input array is returned unchanged.
        StringBuffer searchStsExposureClickSb = new StringBuffer();
        for (int j = 0; j < flag.length; j++) {
            searchStsExposureClickSb.append(flag[j]);
            if (j != flag.length - 1) {
                searchStsExposureClickSb.append("@W_W@");
            }
        }
        String trackingStr = String.format(searchStsExposureClickSb.toString(), args);
        String[] trackingArr = trackingStr.split("@W_W@");
        SuningLog.e("搜索埋点log ----------- " + trackingStr);
        return trackingArr;
    }

    /**
     * 曝光数据模版拼接
     * @param busName
     */
    public static void stsExposureEvent(String[] busName, Object... params) {
        String[] modelNames = buildTrackingParams(busName, params);
        StatisticsToolsUtil.setClickEvent(modelNames, "exposure");
    }

    /**
     * 按参数格式化统计字符串
     *
     * @param flag
     */
    public static String setStsDataWithParams(String flag, Object... args) {
        String result = String.format(flag, args);
        return result;
    }
}
