/*
 * Sets the print gray level. It puts the enum's int value under the "graylevel" key in a new
 * single-entry Bundle and sends that to the printer's setConfig, the same call SetConfigAction
 * makes with a caller's bundle. A RemoteException is logged and rethrown as CallServiceException.
 */
package com.dorsaza.upos.sdk.action.printer;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.printer.GrayLevelEnum;
import com.dorsaza.upos.uapi.device.printer.Printer;

public class SetGrayAction extends Action {
    private GrayLevelEnum grayLevel;
    public SetGrayAction(GrayLevelEnum grayLevel){
        this.grayLevel = grayLevel;
    }

    @Override
    public void execute(String params) throws CallServiceException {

        try {
                Printer service = MainAction.getAction().getService().getPrinter();
                Bundle config = new Bundle();
                // A null grayLevel throws NullPointerException here, which the RemoteException
                // handler below does not catch.
                config.putInt("graylevel", grayLevel.toInt());
                service.setConfig(config);
        } catch (RemoteException e) {
            Log.e("SetGrayAction", "printer setconfig with remote exception", e);
            throw new CallServiceException();
        }
    }
}
