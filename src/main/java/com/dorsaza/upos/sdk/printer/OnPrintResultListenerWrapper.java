/*
 * Forwards print results to a wrapped listener by posting each call to a Handler on the main
 * looper, so onPrintResult runs on the main thread.
 */
package com.dorsaza.upos.sdk.printer;

import android.os.Handler;
import android.os.Looper;

/**
 *
 * OnPrintResultListener的包装类，确保监听回调在主线程
 */
public class OnPrintResultListenerWrapper implements OnPrintResultListener{

    private OnPrintResultListener listener;
    private Handler handler;


    public OnPrintResultListenerWrapper(OnPrintResultListener listener) {

        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onPrintResult(final int result) {

        // The result is captured as a final int, and this method returns before the listener runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPrintResult(result);
            }
        });

    }
}
