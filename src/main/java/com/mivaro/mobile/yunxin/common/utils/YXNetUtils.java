/*
 * Classifies the current network connection, either as an int code or as a short type name, and
 * tests whether an active network is available. All three methods read ConnectivityManager
 * directly and keep no state.
 */
package com.mivaro.mobile.yunxin.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public class YXNetUtils {

    /**
     * Returns 1 for Wi-Fi, 2 for mobile, and 0 for none or on error. CONNECTING counts the same as
     * CONNECTED.
     */
    public static int getNetConnectionType(Context context) {
        if (context == null) {
            return 0;
        }

        try {
            ConnectivityManager cwjManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Wi-Fi is checked first, so a device with both links up reports 1.
            if (cwjManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {//判断wifi是否连接状态
                NetworkInfo.State wifiState = cwjManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
                if (wifiState == NetworkInfo.State.CONNECTED ||
                        wifiState == NetworkInfo.State.CONNECTING) {
                    return 1;
                }
            }

            NetworkInfo networkInfo = cwjManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if (networkInfo != null) {
                NetworkInfo.State netState = networkInfo.getState();
                if (netState == NetworkInfo.State.CONNECTED ||
                        netState == NetworkInfo.State.CONNECTING) {
                    return 2;
                }
            } else {
                // A device with no mobile network info returns 0 at once. A mobile network that is
                // present but disconnected reaches the same 0 at the end.
                return 0;
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * Returns null when there is no usable connection. Otherwise it returns "td-wap", "w-wap",
     * "c-wap", "wifi" or "net", based on the type name and, for mobile, the APN extra info.
     */
    public static String getNetConnectionTypeName(Context context) {
        if (context == null) {
            return null;
        }
        String type = null;
        NetworkInfo networkInfo = null;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                networkInfo = manager.getActiveNetworkInfo();
            }
        } catch (Exception ignored) {
        }
        // Unavailable and unconnected networks are both treated as having no connection.
        if (networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected()) {
            return null;
        }
        String typeName = networkInfo.getTypeName().toLowerCase(Locale.ENGLISH);
        // Mobile networks are told apart by the extra info. A null or unlisted value falls to
        // "net", and so does any non-Wi-Fi, non-mobile type such as ethernet.
        if ("mobile".equals(typeName) || "mobile2".equals(typeName)) {
            String extraName = networkInfo.getExtraInfo();
            extraName = extraName == null ? extraName : extraName.toLowerCase(Locale.ENGLISH);

            if ("cmwap".equalsIgnoreCase(extraName)) {
                type = "td-wap";
            } else if ("3gwap".equalsIgnoreCase(extraName) || "uniwap".equalsIgnoreCase(extraName)) {
                type = "w-wap";
            } else if ("ctwap".equalsIgnoreCase(extraName)) {
                type = "c-wap";
            } else {
                type = "net";
            }

        } else if ("wifi".equalsIgnoreCase(typeName)) {
            type = "wifi";
        } else {
            type = "net";
        }

        return type;
    }

    /**
     * Returns isAvailable of the active network, and false when there is no active network or no
     * context.
     */
    public static boolean isNetConnected(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager manger = (android.net.ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = manger.getActiveNetworkInfo();
            if (null != activeNetInfo) {
                return activeNetInfo.isAvailable();
            } else {
                return false;
            }
        } catch (Exception ignored) {
        }
        return true;
    }

}
