package com.mivaro.mobile.download.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.mivaro.mobile.download.bean.BaseDownloadInfo;

/**
 * Network type of a download: "wifi", one of the BaseDownloadInfo.NETWORKTYPE_ values, or null
 * without a network.
 */
public final class DownloadNetUtils {

    private DownloadNetUtils() {
    }

    public static String getCurrentNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return BaseDownloadInfo.NETWORKTYPE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return BaseDownloadInfo.NETWORKTYPE_4G;
            default:
                return BaseDownloadInfo.NETWORKTYPE_3G;
        }
    }
}
