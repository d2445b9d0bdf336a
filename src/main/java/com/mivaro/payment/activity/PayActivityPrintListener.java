/*
 * Printer callback for PayActivity that waits for a finished job and then runs
 * PayActivityPrintRunnable on its own thread. The runnable adds the stored image and starts a
 * print whose outcome PayActivityPrintResultListener handles, and that listener may request a
 * second copy. All settings are fixed in the constructor and shared down the chain through the
 * runnable's reference to this listener.
 */
package com.mivaro.payment.activity;

import android.os.Bundle;

import com.didiglobal.booster.instrument.ShadowThread;
import com.icbc.smartpos.deviceservice.aidl.IPrinter;
import com.icbc.smartpos.deviceservice.aidl.PrinterListener;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.printer.local.LandiPrinterUtil;

class PayActivityPrintListener extends PrinterListener.Stub {
    final PayActivity activity;
    final IPrinter printer;
    final Bundle bundle;
    final byte[] bytes;
    // 打印次数
    final int printTimes;
    // 是否需要打印两次
    final boolean isTwice;
    final ReceiptOrderBean receiptOrderBean;

    PayActivityPrintListener(final PayActivity activity, final IPrinter printer, final Bundle bundle,
                                    final byte[] bytes, final int printTimes, final boolean isTwice, ReceiptOrderBean receiptOrderBean) {
        this.activity = activity;
        this.printer = printer;
        this.bundle = bundle;
        this.bytes = bytes;
        this.printTimes = printTimes;
        this.isTwice = isTwice;
        this.receiptOrderBean = receiptOrderBean;
    }

    @Override
    public void onError(final int errorCode) {
        // Error codes become toast text through LandiPrinterUtil; no retry follows.
        final String msg = LandiPrinterUtil.getInstance().getLandiPrinterErrorMes(activity, errorCode);
        activity.displayErrorToast(msg);
    }

    @Override
    public void onFinish() {
        // The follow-up printer calls run on a newly started thread with a fixed name, not inside
        // this callback.
        ShadowThread.setThreadName(new ShadowThread(new PayActivityPrintRunnable(this),
                "\u200bcom.suning.payment.activity.PayActivity$28"), "\u200bcom.suning.payment.activity.PayActivity$28")
                .start();
    }
}
