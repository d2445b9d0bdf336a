/*
 * Listens for connectivity-change broadcasts and, while the DNS cache is active, refreshes the
 * shared network state when a connected network is reported, or resets it otherwise. register
 * stores a new receiver in a static field and registers it for the connectivity action. unregister
 * removes whichever receiver that field holds, so it must follow register. Any exception inside
 * onReceive is logged and swallowed.
 */
package com.mivaro.dnscache.net.networktype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.mivaro.dnscache.DnsCache;
import com.mivaro.dnscache.util.DnsUtils;

/**
 * 网络切换时判断运营商信息
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    public String TAG = "TAG_NET";
    private static NetworkStateReceiver instance;

    /**
     * 广播注册
     */
    public static void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        // Each call replaces the stored receiver, so unregister only reaches the one from the most
        // recent register call.
        instance = new NetworkStateReceiver();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(instance, intentFilter);
    }

    /**
     * 广播解除
     */
    public static void unregister(Context context) {
        context.unregisterReceiver(instance);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (!DnsCache.getInstance().active) return;

            String action = intent.getAction();
            if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
                // Stays null when the context or the connectivity service is missing, which sends
                // control to the reset branch.
                NetworkInfo netInfo = null;
                if (context != null) {
                    ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectMgr != null) {
                        netInfo = connectMgr.getActiveNetworkInfo();
                    }
                }

                if (netInfo != null && netInfo.isConnected()) {
                    if (NetworkState.getInstance() != null) {
                        // Refresh first, then start the operator lookup, then tell the cache, so
                        // the cache sees updated state.
                        NetworkState.getInstance().refresh();
                        NetworkState.getInstance().startOperatorTask();
                        DnsCache.getInstance().onNetworkChanged();
                    }
                } else {
                    NetworkState.getInstance().reset();
                }
            }
        } catch (Exception e) {
            DnsUtils.logInfoFormat("onReceive", e.toString());
        }
    }
}
