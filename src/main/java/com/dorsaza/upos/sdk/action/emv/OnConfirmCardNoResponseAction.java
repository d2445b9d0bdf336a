package com.dorsaza.upos.sdk.action.emv;

import android.os.RemoteException;
import android.util.Log;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * Answers the kernel's card number confirmation.
 */
public class OnConfirmCardNoResponseAction extends Action {
    private boolean isConfirm;


    public OnConfirmCardNoResponseAction(boolean isConfirm) {
        this.isConfirm = isConfirm;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            MainAction.getAction().getService().getEmvHandler().onConfirmCardNo(isConfirm);
        } catch (RemoteException e) {
            Log.e("OnConfirmCardNoResponseAction", "onConfirmCardNoResponse with remote exception", e);
            throw new CallServiceException();
        }
    }
}
