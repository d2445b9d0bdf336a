/*
 * Initialises the printer through the service. initPrinter returns no value here, so the action
 * sets mRet to 0 itself. A RemoteException is logged and rethrown as CallServiceException.
 */
package com.dorsaza.upos.sdk.action.printer;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * 初始化设备
 */
public class InitPrinterAction extends Action {

    @Override
    public void execute(String params) throws CallServiceException {
        try {
            MainAction.getAction().getService().getPrinter().initPrinter();
            // Reached only when initPrinter returned without throwing, so 0 here marks a completed
            // call.
            mRet = 0;
        } catch (RemoteException e) {
            Log.e("InitPrinterAction", "initprinter with remote exception", e);
            throw new CallServiceException();
        }
    }
}
