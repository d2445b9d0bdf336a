package com.mivaro.mobile.ebuy.snsdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Network state helpers.
 */
public final class NetUtils {

    public static final String TYPE_WIFI = "wifi";

    private NetUtils() {
    }

    public static NetworkInfo getActiveNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * "wifi" on Wi-Fi, the lower-case access point name on mobile data, null without a network.
     */
    public static String getNetType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        if (info == null || !info.isConnected()) {
            return null;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        String extra = info.getExtraInfo();
        return TextUtils.isEmpty(extra) ? info.getTypeName().toLowerCase(Locale.ENGLISH) : extra.toLowerCase(Locale.ENGLISH);
    }

    /**
     * The HTTP proxy host configured for a mobile network, or null on Wi-Fi, without a network or
     * when no proxy is set.
     */
    public static String getProxyStr(String netType) {
        if (netType == null || TYPE_WIFI.equals(netType)) {
            return null;
        }
        String host = System.getProperty("http.proxyHost");
        return TextUtils.isEmpty(host) ? null : host;
    }
}
