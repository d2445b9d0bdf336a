package com.mivaro.oneplayer.ad.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.mivaro.oneplayer.utils.network.NetworkUtils;

/**
 * While a player is open, sends the trackings that offline ads of downloaded videos stored without
 * a network as soon as the network is back.
 */
public class DownloadVideoReceiver extends BroadcastReceiver {
    private boolean registered;

    public void regist(Context context) {
        if (registered || context == null) {
            return;
        }
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registered = true;
    }

    public void unRegist(Context context) {
        if (!registered || context == null) {
            return;
        }
        registered = false;
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            StatisticsInfoManager.sendStored();
        }
    }
}
