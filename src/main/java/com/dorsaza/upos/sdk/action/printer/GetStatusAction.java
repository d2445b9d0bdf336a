/*
 * Reads the printer status through the service and stores the returned value in the inherited mRet
 * field, where the caller reads it after execute. The params argument is unused, and remote
 * failures become CallServiceException.
 */
package com.dorsaza.upos.sdk.action.printer;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class GetStatusAction extends Action {

    @Override
    public void execute(String params) throws CallServiceException {
        try {
            mRet = MainAction.getAction().getService().getPrinter().getStatus();
        } catch (RemoteException e) {
            Log.e("GetStatusAction", "getstatus with remote exception", e);
            throw new CallServiceException();
        }
    }
}
