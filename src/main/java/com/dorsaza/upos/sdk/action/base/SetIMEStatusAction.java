/*
 * Sets the input method status on the device by passing the integer code of the IMEStatus chosen
 * at construction to MainAction's shared service; there is no result, and a RemoteException is
 * logged and rethrown as CallServiceException.
 */
package com.dorsaza.upos.sdk.action.base;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.system.IMEStatus;

public class SetIMEStatusAction extends Action {
    private IMEStatus imeStatus;

    public SetIMEStatusAction(IMEStatus imeStatus) {
        this.imeStatus = imeStatus;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            MainAction.getAction().getService().setIMEStatus(imeStatus.toInt());
        } catch (RemoteException e) {
            Log.e("SetIMEStatusAction", "setimestatus with remote exception", e);
            throw new CallServiceException();
        }
    }
}
