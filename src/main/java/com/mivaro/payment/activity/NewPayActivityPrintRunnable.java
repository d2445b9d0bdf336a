/*
 * Runs on the thread started by NewPayActivityPrintListener.onFinish. It sends the listener's
 * bundle and image bytes to the printer, feeds two blank lines and starts the job, and
 * NewPayActivityPrintResultListener takes the outcome.
 */
package com.mivaro.payment.activity;

import android.os.RemoteException;

class NewPayActivityPrintRunnable implements Runnable {
    final NewPayActivityPrintListener listener;

    NewPayActivityPrintRunnable(final NewPayActivityPrintListener listener) {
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
            listener.printer.startPrint(new NewPayActivityPrintResultListener(this));
        } catch (final RemoteException e) {
            // A failed remote call is only logged, so no result callback or toast follows.
            e.printStackTrace();
        }
    }
}
