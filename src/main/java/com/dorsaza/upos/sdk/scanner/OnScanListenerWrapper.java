/*
 * Forwards each scan result to the wrapped listener by posting it to a main-looper handler, so the
 * callback runs on the main thread whatever thread reported the result.
 */
package com.dorsaza.upos.sdk.scanner;

import android.os.Handler;
import android.os.Looper;

public class OnScanListenerWrapper implements OnScanListener {

    private OnScanListener listener;

    private Handler handler;

    public OnScanListenerWrapper(OnScanListener listener) {
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onScanResult(final int resultCode, final byte[] barcode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onScanResult(resultCode, barcode);
            }
        });
    }
}
