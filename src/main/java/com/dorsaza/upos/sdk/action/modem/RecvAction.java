/*
 * Hands the driver's recv the buffer given at construction and stores the driver's return value in
 * mRet for the caller to read after execute. A RemoteException is logged and rethrown as
 * CallServiceException, and mRet is then not assigned by this call.
 */
package com.dorsaza.upos.sdk.action.modem;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class RecvAction extends Action {

    private byte[] buffer;

    public RecvAction(byte[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public void execute(String reserved) throws CallServiceException {
        try {
            mRet = MainAction.getAction().getService().getModemDriver().recv(buffer);
        } catch(RemoteException e) {
            Log.e("InitModemAction","recv with remote exception", e);
            throw new CallServiceException();
        }
    }
}
