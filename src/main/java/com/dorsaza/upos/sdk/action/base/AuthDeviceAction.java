/*
 * Asks the bound device service to authenticate with the data given at construction, using
 * MainAction's shared service, and on a non-null reply publishes the returned AUTHDATA string as
 * the action's result, in a one-entry map.
 */
package com.dorsaza.upos.sdk.action.base;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;

import java.util.HashMap;
import java.util.Map;

public class AuthDeviceAction extends Action {
    private String authData = null;

    public AuthDeviceAction(String authData) {
        this.authData = authData;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        Bundle authRetData = null;
        try {
            authRetData = MainAction.getAction().getService().authDevice(authData);
        } catch (RemoteException e) {
            Log.e("AuthDeviceAction", "AuthDeviceAction with remote exception", e);
            throw new CallServiceException();
        }
        // A null reply leaves mRet as it was, with no error raised.
        if (authRetData == null) return;

        Map<String, String> ret = new HashMap<>();
        String resultStr = authRetData.getString("AUTHDATA");
        // A missing AUTHDATA key is stored as an empty string rather than null.
        ret.put("AUTHDATA", resultStr == null ? "" : resultStr);
        mRet = ret;
    }
}
