package com.mivaro.mobile.goldshopkeeper.common.utils;

import com.mivaro.mobile.goldshopkeeper.SuningApplication;

/**
 * lsy.base's channel reader, also for callers without a context.
 */
public class ChannelUtil extends com.mivaro.mobile.lsy.base.util.ChannelUtil {

    public static String getChannelID() {
        return getChannelID(SuningApplication.getInstance());
    }
}
