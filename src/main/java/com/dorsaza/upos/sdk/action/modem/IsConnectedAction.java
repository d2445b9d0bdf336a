/*
 * Asks the remote modem driver whether it is connected and stores the answer in the inherited mRet
 * field, where the caller reads it after execute. On a RemoteException, CallServiceException is
 * thrown and this call leaves mRet unchanged.
 */
package com.dorsaza.upos.sdk.action.modem;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class IsConnectedAction extends Action {

    @Override
    public void execute(String reserved) throws CallServiceException {
        try {
            mRet =  MainAction.getAction().getService().getModemDriver().isConnected();
        } catch(RemoteException e) {
            Log.e("IsConnectedAction","isConnected with remote exception", e);
            throw new CallServiceException();
        }
    }
}
