package com.dorsaza.upos.sdk.action.scanner;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * Stops a scan running on the service's scanner.
 */
public class StopScanAction extends Action {
    private static final String TAG = "StopScanAction";

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            MainAction.getAction().getService().getInnerScanner().stopScan();
        } catch (RemoteException e) {
            Log.e(TAG, "stopscan with remote exception", e);
            throw new CallServiceException();
        }
    }
}
