package com.dorsaza.upos.sdk.action.emv;

import android.os.RemoteException;
import android.util.Log;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * Answers the kernel's cardholder certificate check.
 */
public class OnSetCertVerifyResponseAction extends Action {
    private boolean isVerifyOk;


    public OnSetCertVerifyResponseAction(boolean isVerifyOk) {
        this.isVerifyOk = isVerifyOk;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            MainAction.getAction().getService().getEmvHandler().onSetCertVerify(isVerifyOk);
        } catch (RemoteException e) {
            Log.e("OnSetCertVerifyResponseAction", "onSetCertVerifyResponse with remote exception", e);
            throw new CallServiceException();
        }
    }
}
