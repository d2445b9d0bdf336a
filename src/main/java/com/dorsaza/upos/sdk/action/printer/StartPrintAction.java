/*
 * Starts printing and gives the service a binder callback that passes the result code to the app's
 * OnPrintResultListener. This action does not set mRet; the print outcome reaches the caller only
 * through PrintResultForwarder. A RemoteException from startPrint is logged and rethrown as
 * CallServiceException.
 */
package com.dorsaza.upos.sdk.action.printer;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.printer.OnPrintResultListener;
import com.dorsaza.upos.uapi.device.printer.OnPrintListener;

public class StartPrintAction extends Action {
    private OnPrintResultListener resultListener;

    public StartPrintAction(OnPrintResultListener resultListener){
        this.resultListener = resultListener;
    }

    @Override
    public void execute(String params) throws CallServiceException {

        try {
            MainAction.getAction().getService().getPrinter().startPrint(new PrintResultForwarder(resultListener));
        } catch (RemoteException e) {
            Log.e("StartPrintAction", "startprint with remote exception", e);
            throw new CallServiceException();
        }
    }

    /**
     * Extending OnPrintListener.Stub makes this object a binder that the printer service can call
     * into. It passes the result code on unchanged.
     */
    private class PrintResultForwarder extends OnPrintListener.Stub {
        private OnPrintResultListener resultListener;
        public PrintResultForwarder(OnPrintResultListener resultListener){
            this.resultListener = resultListener;
        }
        @Override
        public void onPrintResult(int code) throws RemoteException {
            // The listener is used without a null check, so a null listener given at construction
            // fails only here, when a result is delivered.
            resultListener.onPrintResult(code);
        }
    }
}
