/*
 * Runs on the thread started by PayActivityPrintListener.onFinish. It adds the listener's bundle
 * and image bytes, feeds two lines below them and starts printing, and
 * PayActivityPrintResultListener receives the outcome.
 */
package com.mivaro.payment.activity;

import android.os.RemoteException;

class PayActivityPrintRunnable implements Runnable {
    final PayActivityPrintListener listener;

    PayActivityPrintRunnable(final PayActivityPrintListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            //打印图片
            listener.printer.addImage(listener.bundle, listener.bytes);

            //print marginBottom
            listener.printer.feedLine(2);

            //print
            listener.printer.startPrint(new PayActivityPrintResultListener(this));
        } catch (final RemoteException e) {
            // A remote failure is only logged; no result callback or toast is produced.
            e.printStackTrace();
        }
    }
}
