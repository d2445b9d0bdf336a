package com.mivaro.mobile.ucwv.utils;

import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

/**
 * Click statistics (page, module, element) of the web view's title bar.
 */
public final class SPMUtil {

    private SPMUtil() {
    }

    public static void setSpmClick(String pageId, String modId, String eleId, String text) {
        StatisticsTools.setSPMClick(pageId, modId, eleId, text, null);
    }
}
