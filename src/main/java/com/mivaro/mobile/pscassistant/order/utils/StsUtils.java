/*
 * Fills format placeholders in statistics event data with caller arguments, then reports it as a
 * click or, with the extra "exposure" argument, as an exposure event.
 */
package com.mivaro.mobile.pscassistant.order.utils;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class StsUtils {

    private static final String KEY_SPLIT ="@W_W@";

    /**
     * 动态上报统计点击
     *
     * @param eventDatas
     */
    public static void stsClickEvent(String[] eventDatas, Object... args) {
        eventDatas = setStsDataWithParams(eventDatas, args);
        StatisticsToolsUtil.setClickEvent(eventDatas);
    }

    /**
     * 动态上报统计曝光
     *
     * @param eventDatas
     */
    public static void stsExposureEvent(String[] eventDatas, Object... args) {
        eventDatas = setStsDataWithParams(eventDatas, args);
        StatisticsToolsUtil.setClickEvent(eventDatas, "exposure");
    }

    private static String setStsDataWithParams(String eventData, Object... args) {
        eventData = String.format(eventData, args);
        return eventData;
    }

    private static String[] setStsDataWithParams(String[] eventDatas, Object... args) {
        // Joins the parts with KEY_SPLIT and formats once, so args are consumed in order across
        // parts, then splits back: {"a%s","b%s"} with 1, 2 becomes {"a1","b2"}. Limit -1 keeps
        // trailing empty parts, so the length holds unless an arg contains the separator. With no
        // args, the array is returned unformatted.
        if(null != args && args.length != 0){
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < eventDatas.length; i++) {
                sb.append(eventDatas[i]);
                if(i != eventDatas.length - 1){
                    sb.append(KEY_SPLIT);
                }
            }
            eventDatas = String.format(sb.toString(), args).split(KEY_SPLIT, -1);

        }
        return eventDatas;
    }
}
