/*
 * Starts a scan on the built-in scanner with a timeout and a callback. execute wraps the app's
 * OnScanListener in a binder stub and passes the stub and the timeout to startScan. The scanner
 * reports a code and data bytes back through that stub. mRet is not set, so scan results reach the
 * caller only through the listener.
 */
package com.dorsaza.upos.sdk.action.scanner;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.scanner.OnScanListener;
import com.dorsaza.upos.uapi.device.scanner.OnScannedListener;

public class StartScanAction extends Action {
    public static final String TAG = "StartScanAction";

    /**
     * Passed to startScan as given, with no range check in this class.
     */
    private int timeout;
    private OnScanListener scanListener;

    public StartScanAction(int timeout, OnScanListener scanListener){
        this.timeout = timeout;
        this.scanListener = scanListener;
    }

    @Override
    public void execute(String params) throws CallServiceException {

        try {
            ScanResultForwarder scanResultForwarder = new ScanResultForwarder(scanListener);
            MainAction.getAction().getService().getInnerScanner().startScan(timeout,scanResultForwarder);
        } catch (RemoteException e) {
            Log.e(TAG, "startscan with remote exception", e);
            throw new CallServiceException();
        }
    }


    /**
     * Binder stub that passes the code and data to the app's listener unchanged. The same array
     * reference it receives is handed on.
     */
    private class ScanResultForwarder extends OnScannedListener.Stub {
        private OnScanListener scanListener;
        public ScanResultForwarder(OnScanListener scanListener){
            this.scanListener = scanListener;
        }

        @Override
        public void onScanResult(int code, byte[] data) throws RemoteException {
            scanListener.onScanResult(code, data);
        }
    }
}
