package com.mivaro.mobile.lsy.goodsdetail.detail.utils;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

/**
 * Statistics helper of the goods detail pages: the page-title placeholders of the goods module
 * plus click and exposure events whose entries are formatted with the given args.
 */
public class StsUtils extends com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils {

    private static final String SEPARATOR = "@W_W@";

    public static void stsClickEvent(String[] pageNames, Object... args) {
        StatisticsToolsUtil.setClickEvent(formatArgs(pageNames, args));
    }

    public static void stsExposureEvent(String[] pageNames, Object... args) {
        StatisticsToolsUtil.setClickEvent(formatArgs(pageNames, args), "exposure");
    }

    /** Fills the placeholders of all entries in order: {"a", "eleid:%1$s"} with ("6") gives {"a", "eleid:6"}. */
    private static String[] formatArgs(String[] pageNames, Object... args) {
        if (args == null || args.length == 0) {
            return pageNames;
        }
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < pageNames.length; i++) {
            if (i > 0) {
                joined.append(SEPARATOR);
            }
            joined.append(pageNames[i]);
        }
        return String.format(joined.toString(), args).split(SEPARATOR, -1);
    }
}
