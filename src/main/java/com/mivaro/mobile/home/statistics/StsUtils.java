/*
 * Formats statistics templates with arguments and hands the resulting segments to
 * StatisticsToolsUtil as click or exposure events.
 */
package com.mivaro.mobile.home.statistics;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

/**
 * 数据统计工具
 */

public class StsUtils {

    /**
     * Joins segments with a marker and formats them once, so positional indexes count across all
     * segments, then splits them back apart; e.g. {"eleid:%1$s","text:%2$s"} with ("3","x") gives
     * {"eleid:3","text:x"}. With no args, the segments come back unformatted.
     */
    private static String[] formatSegments(String[] segments, Object... args) {
        if (args != null && args.length != 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < segments.length; i++) {
                buffer.append(segments[i]);
                if (i != segments.length - 1) {
                    buffer.append("@W_W@");
                }
            }
            segments = String.format(buffer.toString(), args).split("@W_W@");
        }
        return segments;
    }

    public static String setStsDataWithParams(String dataTemplate, Object... args) {
        return String.format(dataTemplate, args);
    }

    public static void stsClickEvent(String[] segments, Object... args) {
        StatisticsToolsUtil.setClickEvent(formatSegments(segments, args));
    }

    public static void stsExposureEvent(String[] segments, Object... args) {
        StatisticsToolsUtil.setClickEvent(formatSegments(segments, args), "exposure");
    }

}
