/*
 * Reads the device serial number from the service's device information bundle and stores it as the
 * action's String result.
 */
package com.dorsaza.upos.sdk.action.base;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class ReadSNAction extends Action {
    @Override
    public void execute(String cmd) throws CallServiceException {
        String retValue = null;
        try {
            Bundle deviceInfos = MainAction.getAction().getService().getDevInfo();
            // Unlike GetDeviceInfoAction, this action treats a null bundle as an error rather than
            // returning silently.
            if (deviceInfos == null) {
                Log.e("ReadSNAction", "getdevinfo returned null");
                throw new CallServiceException();
            }
            // A missing sn key yields a null result.
            retValue = (String) deviceInfos.get("sn");
        } catch (RemoteException e) {
            Log.e("ReadSNAction", "getdevinfo with remote exception", e);
            throw new CallServiceException();
        }
        mRet = retValue;
    }
}
