package com.mivaro.mobile.goldshopkeeper.common.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells its listeners when the network goes away or comes back; registered for
 * ConnectivityManager.CONNECTIVITY_ACTION.
 */
public class NetConnectionReceiver extends BroadcastReceiver {

    private NetStateListener netStateListener;
    private OnNetConnectionListener onNetConnectionListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = netInfo != null && netInfo.isConnected();
        if (netStateListener != null) {
            if (connected) {
                netStateListener.onNetConnected();
            } else {
                netStateListener.onNetDisconnected();
            }
        }
        if (onNetConnectionListener != null) {
            if (connected) {
                onNetConnectionListener.onNetConnectionActive();
            } else {
                onNetConnectionListener.onNetConnectionInActive();
            }
        }
    }

    public void setNetStateListener(NetStateListener listener) {
        this.netStateListener = listener;
    }

    public void setOnNetConnectionListener(OnNetConnectionListener listener) {
        this.onNetConnectionListener = listener;
    }

    public interface NetStateListener {
        void onNetDisconnected();

        void onNetConnected();
    }

    public interface OnNetConnectionListener {
        void onNetConnectionInActive();

        void onNetConnectionActive();
    }
}
