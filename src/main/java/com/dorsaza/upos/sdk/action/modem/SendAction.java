/*
 * Sends the byte array given at construction through the remote modem driver and keeps the
 * driver's return value in mRet. A RemoteException while reaching the driver is logged and
 * converted into CallServiceException, leaving mRet unassigned by this call.
 */
package com.dorsaza.upos.sdk.action.modem;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class SendAction extends Action{

    private byte[] data;

    public SendAction(byte[] data) {
        this.data = data;
    }

    @Override
    public void execute(String reserved) throws CallServiceException {
        try {
            mRet = MainAction.getAction().getService().getModemDriver().send(data);
        } catch(RemoteException e) {
            Log.e("SendAction","send with remote exception", e);
            throw new CallServiceException();
        }
    }
}
