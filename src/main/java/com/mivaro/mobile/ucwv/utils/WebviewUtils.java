package com.mivaro.mobile.ucwv.utils;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

/**
 * Helpers for opening web pages.
 */
public final class WebviewUtils {

    private WebviewUtils() {
    }

    /**
     * The statistics name of the page that opens a web page, handed to it as its source ("" when
     * the page has none).
     */
    public static String genWapStatisticTitle(String pageStatistics) {
        return pageStatistics == null ? "" : pageStatistics.trim();
    }

    public static String getString(int resId) {
        return BridgeFactory.getInstance().getApplicationContext().getString(resId);
    }
}
