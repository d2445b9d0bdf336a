package com.mivaro.service.ebuy.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state helpers.
 */
public final class NetUtils {

    private NetUtils() {
    }

    public static NetworkInfo getActiveNetwork(Context context) {
        return com.mivaro.mobile.ebuy.snsdk.util.NetUtils.getActiveNetwork(context);
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
