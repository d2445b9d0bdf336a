/*
 * Tracking helpers that fill format arguments into page-name arrays and pass them to
 * StatisticsToolsUtil as click or exposure events.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.utils;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

/**
 * 埋点工具
 */

public class StsUtils {

    /**
     * Formats the joined string once, so arguments are used across the elements in order:
     * {"a%s","b%s"} with 1, 2 becomes "a1@W_W@b2", then {"a1","b2"}; null or empty args return the
     * array unchanged.
     */
    private static String[] formatArgs(String[] pageNames , Object... args) {
        if(args != null && args.length != 0 ) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < pageNames.length; i++) {
                sb.append(pageNames[i]);
                if (i != pageNames.length - 1) {
                    sb.append("@W_W@");
                }
            }
            String pageName = sb.toString();
            pageName = String.format(pageName, args);
            pageNames = pageName.split("@W_W@");
        }
        return pageNames;
    }

    public static String setStsDataWithParams(String data,Object... args){
        data = String.format(data, args);
        return data;
    }

    public static void stsClickEvent(String[] pageNames,Object... args){
        StatisticsToolsUtil.setClickEvent(formatArgs(pageNames,args));
    }

    public static void stsExposureEvent(String[] pageNames,Object... args){
        StatisticsToolsUtil.setClickEvent(formatArgs(pageNames,args),"exposure");
    }
}
