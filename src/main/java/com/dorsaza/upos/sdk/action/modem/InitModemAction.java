/*
 * Passes the caller-supplied Bundle, held unchanged since construction, to the remote modem
 * driver's initModem. The Bundle's keys and values are interpreted by the driver, not here. A
 * RemoteException is logged and rethrown as CallServiceException without the original cause.
 */
package com.dorsaza.upos.sdk.action.modem;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class InitModemAction extends Action {

    private Bundle initBundle;

    public InitModemAction(Bundle initBundle){
        this.initBundle = initBundle;
    }

    @Override
    public void execute(String reserved) throws CallServiceException {
        try {
            MainAction.getAction().getService().getModemDriver().initModem(initBundle);
        } catch(RemoteException e) {
            Log.e("InitModemAction","initmodem with remote exception", e);
            throw new CallServiceException();
        }
    }
}
