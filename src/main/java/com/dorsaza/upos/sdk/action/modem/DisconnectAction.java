/*
 * Tells the remote modem driver to disconnect and returns nothing in mRet. A RemoteException is
 * logged and surfaces as CallServiceException, whose cause is not attached.
 */
package com.dorsaza.upos.sdk.action.modem;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class DisconnectAction extends Action {

    @Override
    public void execute(String reserved) throws CallServiceException {
        try {
            MainAction.getAction().getService().getModemDriver().disconnect();
        } catch(RemoteException e) {
            Log.e("DisconnectAction","disconnect with remote exception", e);
            throw new CallServiceException();
        }
    }
}
