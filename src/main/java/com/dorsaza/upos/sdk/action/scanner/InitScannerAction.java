/*
 * Initialises the built-in scanner by passing a caller-supplied Bundle of settings to the
 * service's inner scanner. Remote failures become CallServiceException.
 */
package com.dorsaza.upos.sdk.action.scanner;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class InitScannerAction extends Action {
    public static final String TAG = "InitScannerAction";

    private Bundle config;

    public InitScannerAction(Bundle config) {
        this.config = config;
    }

    @Override
    public void execute(String params) throws CallServiceException {

        try {
            // Unlike SetConfigAction, there is no null or empty check, so any config, including
            // null, reaches initScanner.
            MainAction.getAction().getService().getInnerScanner().initScanner(config);
        } catch (RemoteException e) {
            Log.e(TAG, "initscanner with remote exception", e);
            throw new CallServiceException();
        }
    }
}
