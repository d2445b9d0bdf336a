package com.mivaro.oneplayer.player.utils;

import com.mivaro.oneplayer.utils.log.LogUtils;

/** Log of the player layer; it goes to the SDK log under the player's own prefix. */
public class PlayerLogUtils {
    private static final String PREFIX = "[player] ";

    public static void debug(String msg) {
        LogUtils.debug(PREFIX + msg);
    }

    public static void error(String msg) {
        LogUtils.error(PREFIX + msg);
    }

    public static void error(String msg, Exception e) {
        LogUtils.error(PREFIX + msg, e);
    }
}
