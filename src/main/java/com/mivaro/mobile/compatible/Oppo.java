/*
 * Detects an OPPO device by manufacturer name, ignoring case, and returns a fixed channel file
 * path.
 */
package com.mivaro.mobile.compatible;

import android.os.Build;

/**
 * OPPO手机特性
 */
public class Oppo {

    public static boolean isOppo() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * OPPO获取渠道文件路径
     *
     * @return
     */
    public static String getChannelPath() {
        return "/data/etc/appchannel/SN_channel.txt";
    }
}
