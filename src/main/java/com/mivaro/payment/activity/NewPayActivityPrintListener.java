/*
 * Printer callback that, once the printer reports a finished job, starts the image print on a new
 * thread. NewPayActivityPrintRunnable reads this object's fields to add the image, feed paper and
 * start a job. NewPayActivityPrintResultListener gets that job's outcome and may ask
 * NewPayActivity for a second copy. The fields are set once in the constructor and reach the later
 * steps only through the runnable's reference back here.
 */
package com.mivaro.payment.activity;

import android.os.Bundle;
import android.os.RemoteException;

import com.didiglobal.booster.instrument.ShadowThread;
import com.icbc.smartpos.deviceservice.aidl.IPrinter;
import com.icbc.smartpos.deviceservice.aidl.PrinterListener;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.printer.local.LandiPrinterUtil;

class NewPayActivityPrintListener extends PrinterListener.Stub {
    final NewPayActivity activity;
    final IPrinter printer;
    final Bundle bundle;
    final byte[] bytes;
    final int printTimes;
    final boolean isTwice;
    final ReceiptOrderBean receiptOrderBean;

    NewPayActivityPrintListener(final NewPayActivity activity, final IPrinter printer, final Bundle bundle, final byte[] bytes, final int printTimes, final boolean isTwice, ReceiptOrderBean receiptOrderBean) {
        this.activity = activity;
        this.printer = printer;
        this.bundle = bundle;
        this.bytes = bytes;
        this.printTimes = printTimes;
        this.isTwice = isTwice;
        this.receiptOrderBean = receiptOrderBean;
    }

    @Override
    public void onError(final int errorCode) throws RemoteException {
        // Any error code is turned into readable text by LandiPrinterUtil and shown as a toast on
        // the activity; nothing is retried.
        final String msg = LandiPrinterUtil.getInstance().getLandiPrinterErrorMes(activity, errorCode);
        activity.displayErrorToast(msg);
    }

    @Override
    public void onFinish() throws RemoteException {
        // The next printer calls run on a fresh thread with a fixed name instead of inside this
        // callback.
        ShadowThread.setThreadName(new ShadowThread(new NewPayActivityPrintRunnable(this),
                "\u200bcom.suning.payment.activity.NewPayActivity$38"),
                "\u200bcom.suning.payment.activity.NewPayActivity$38").start();
    }
}
