/*
 * Gets the outcome of the image print started by NewPayActivityPrintRunnable and reads every
 * setting through runnable.listener. A failed job becomes an error toast. A finished first round
 * (printTimes 0) with isTwice set asks NewPayActivity to print again.
 */
package com.mivaro.payment.activity;

import android.os.RemoteException;

import com.icbc.smartpos.deviceservice.aidl.PrinterListener;
import com.mivaro.payment.printer.local.LandiPrinterUtil;

class NewPayActivityPrintResultListener extends PrinterListener.Stub {
    final NewPayActivityPrintRunnable runnable;

    NewPayActivityPrintResultListener(final NewPayActivityPrintRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onError(final int errorCode) throws RemoteException {
        final String msg = LandiPrinterUtil.getInstance().getLandiPrinterErrorMes(runnable.listener.activity, errorCode);
        runnable.listener.activity.displayErrorToast(msg);
    }

    @Override
    public void onFinish() throws RemoteException {
        // Passing 1 keeps this test from matching again if that count reaches the next listener as
        // its printTimes.
        if (runnable.listener.printTimes == 0 && runnable.listener.isTwice) {
            runnable.listener.activity.goLandiPrint(runnable.listener.printer, 1,runnable.listener.receiptOrderBean);
        }
    }
}
