/*
 * Requests removal of a package through MainAction's shared service and hands over the listener
 * given at construction; the action stores no result of its own.
 */
package com.dorsaza.upos.sdk.action.base;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.engine.OnUninstallAppListener;

public class UninstallAppAction extends Action {
    private String packageName;
    private OnUninstallAppListener uninstallListener;

    public UninstallAppAction(String packageName, OnUninstallAppListener listener) {
        this.packageName = packageName;
        uninstallListener = listener;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            // The catch covers only the request call itself; the exception is logged and rethrown
            // as CallServiceException.
            MainAction.getAction().getService().uninstallApp(packageName, uninstallListener);
        } catch (RemoteException e) {
            Log.e("UninstallAppAction", "UninstallAppAction with remote exception", e);
            throw new CallServiceException();
        }
    }
}
