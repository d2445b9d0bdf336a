package com.mivaro.mobile.yunxin.ui.utils.common;

import android.content.Context;

import com.mivaro.mobile.yunxin.common.utils.YXNetUtils;

/**
 * Network state as the chat screens ask for it.
 */
public class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return YXNetUtils.isNetConnected(context);
    }

    /** "wifi", "net" or a wap label; null without a connection. */
    public static String getNetType(Context context) {
        return YXNetUtils.getNetConnectionTypeName(context);
    }
}
