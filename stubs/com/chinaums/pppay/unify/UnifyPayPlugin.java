// Stand-in for the China UMS unified pay plugin (chinaums SDK, not on Maven Central). No payment
// channel is reachable: every request is answered with a failure code (never "0000").
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class UnifyPayPlugin {
    private static final String CODE_UNAVAILABLE = "1000";
    private static UnifyPayPlugin sInstance;

    private UnifyPayListener mListener;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UnifyPayPlugin();
        }
        return sInstance;
    }

    public void setListener(UnifyPayListener listener) {
        mListener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        final UnifyPayListener listener = mListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_UNAVAILABLE, "UnionPay unavailable");
            }
        });
    }

    public WXListener getWXListener() {
        return new WXListener();
    }

    /** Receives WeChat mini-program results for a payment; no payment is ever in flight here. */
    public static class WXListener {
        public void onResponse(Context context, BaseResp resp) {
        }
    }
}
