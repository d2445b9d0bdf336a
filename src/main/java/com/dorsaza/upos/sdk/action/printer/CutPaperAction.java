/*
 * Asks the printer obtained through MainAction's service to cut the paper. A RemoteException from
 * the call is logged and rethrown as CallServiceException.
 */
package com.dorsaza.upos.sdk.action.printer;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class CutPaperAction extends Action {

    /**
     * 切纸
     */
    @Override
    public void execute(String params) throws CallServiceException {
        try {
            MainAction.getAction().getService().getPrinter().cutPaper();
        } catch (RemoteException e) {
            Log.e("CutPaperAction", "cutpaper with remote exception", e);
            // The RemoteException is not passed to the new exception, so its cause shows only in
            // the log entry above.
            throw new CallServiceException();
        }
    }
}
