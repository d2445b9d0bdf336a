/*
 * Turns on reverse printing by sending the printer a one-entry Bundle with "reverse" set to true.
 * This action has no way to send false.
 */
package com.dorsaza.upos.sdk.action.printer;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.printer.Printer;

/**
 * 设置打印机倒序打印。
 */
public class SetReverseAction extends Action {

    @Override
    public void execute(String params) throws CallServiceException {

        try {
            Printer printer = MainAction.getAction().getService().getPrinter();
            Bundle config = new Bundle();
            // The value is fixed, since the action takes no constructor arguments and execute
            // ignores params.
            config.putBoolean("reverse", true);
            printer.setConfig(config);
        } catch (RemoteException e) {
            Log.e("SetReverseAction", "printer setconfig with remote exception", e);
            throw new CallServiceException();
        }
    }
}
