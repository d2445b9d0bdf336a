package com.mivaro.mobile.yunxin.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A local broadcast receiver that hands each broadcast's action and intent to a listener.
 */
public class YXCommunicationReceiver extends BroadcastReceiver {

    private final CommunicationReceiverListener mListener;

    public interface CommunicationReceiverListener {
        void onReceiver(String action, Intent intent);
    }

    public YXCommunicationReceiver(CommunicationReceiverListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener != null && intent != null) {
            mListener.onReceiver(intent.getAction(), intent);
        }
    }
}
