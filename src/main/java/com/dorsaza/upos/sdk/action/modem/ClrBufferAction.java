/*
 * Asks the remote modem driver, reached through the shared MainAction service, to clear its
 * buffer. A binder RemoteException is logged and rethrown as CallServiceException, so callers see
 * a single failure type.
 */
package com.dorsaza.upos.sdk.action.modem;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class ClrBufferAction extends Action{

    @Override
    public void execute(String reserved) throws CallServiceException {
        try {
            MainAction.getAction().getService().getModemDriver().clrBuffer();
        } catch(RemoteException e) {
            Log.e("ClrBufferAction","clrBuffer with remote exception", e);
            throw new CallServiceException();
        }
    }
}
