/*
 * Turns connectivity-change broadcasts into calls on one registered listener. On each such
 * broadcast it asks the helper for the active network, then reports inactive when none is returned
 * and active otherwise. The listener must be set through setOnNetConnectionListener before any
 * broadcast arrives, because onReceive calls it directly.
 */
package com.mivaro.mobile.pscassistant.common.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mivaro.mobile.pscassistant.common.utils.NetConnectionUtils;

/**
 * 网络监听的广播，当wifi断开和连接的时候收到广播
 */
public class NetConnectionReceiver extends BroadcastReceiver {

    public static final String TAG = "NetConnectionReceiver";

    public OnNetConnectionListener mOnNetConnectionListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        NetworkInfo netInfo;
        // Any other action is ignored, so the receiver only reacts when it is registered for the
        // connectivity action.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            netInfo = NetConnectionUtils.getActiveNetworkInfo(context);
            // A null result means no active network; any non-null info is reported as active
            // without further checks.
            if (netInfo == null) {
                mOnNetConnectionListener.onNetConnectionInActive();
            } else {
                mOnNetConnectionListener.onNetConnectionActive();
            }
        }
    }

    public void setOnNetConnectionListener(OnNetConnectionListener listener) {
        mOnNetConnectionListener = listener;
    }

    public interface OnNetConnectionListener {
        void onNetConnectionInActive();

        void onNetConnectionActive();
    }
}
