/*
 * Posts each print result to a handler on the main looper, so the wrapped listener's onPrint runs
 * on the UI thread whichever thread reported the result.
 */
package com.dorsaza.upos.sdk.utils.printer;

import android.os.Handler;
import android.os.Looper;

public class OnPrintTemplateListenerWrapper implements OnPrintTemplateListener{

    private OnPrintTemplateListener listener;
    private Handler handler;

    public OnPrintTemplateListenerWrapper(OnPrintTemplateListener listener) {
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onPrint(final int result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPrint(result);
            }
        });

    }
}
