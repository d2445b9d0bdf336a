package com.dorsaza.upos.sdk.cashbox;

import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.cashbox.OnCashBoxListenerImpl;
import com.dorsaza.upos.sdk.action.cashbox.OpenCashBoxAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

/**
 * Opens the cash drawer; the outcome arrives later through the listener.
 */
public class CashBoxManange implements SDKInterface {
    private static final String TAG = "CashBoxManange";

    public void openCashBox(OnCashBoxListenerImpl listener) throws SdkException, CallServiceException {
        if (MainAction.getAction() == null
                || MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED) {
            Log.e(TAG, "main action is " + MainAction.getAction() + " in openCashBox");
            throw new SdkException();
        }
        if (listener == null) {
            throw new SdkException();
        }
        new OpenCashBoxAction(listener).execute(null);
    }
}
