/*
 * Handles the result of the image print started by PayActivityPrintRunnable, reading settings
 * through runnable.listener. An error shows a toast. After a first round (printTimes 0) with
 * isTwice set, PayActivity prints again.
 */
package com.mivaro.payment.activity;

import com.icbc.smartpos.deviceservice.aidl.PrinterListener;
import com.mivaro.payment.printer.local.LandiPrinterUtil;

class PayActivityPrintResultListener extends PrinterListener.Stub {
    final PayActivityPrintRunnable runnable;

    PayActivityPrintResultListener(final PayActivityPrintRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onError(final int errorCode) {
        final String msg = LandiPrinterUtil.getInstance().getLandiPrinterErrorMes(runnable.listener.activity, errorCode);
        runnable.listener.activity.displayErrorToast(msg);
    }

    @Override
    public void onFinish() {
        // The second request passes 1, so this test does not match again if that count becomes the
        // next listener's printTimes.
        if (runnable.listener.printTimes == 0 && runnable.listener.isTwice) {
            runnable.listener.activity.goLandiPrint(runnable.listener.printer, 1, runnable.listener.receiptOrderBean);
        }
    }
}
