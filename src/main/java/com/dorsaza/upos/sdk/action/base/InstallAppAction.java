/*
 * Forwards an install request to MainAction's shared service, using the APK path, package name and
 * parameter string given at construction, and stores no result; a RemoteException is logged and
 * rethrown as CallServiceException.
 */
package com.dorsaza.upos.sdk.action.base;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class InstallAppAction extends Action {
    private String apkPath;
    private String packageName;
    private String installParam;

    public InstallAppAction(String apkPath, String packageName, String installParam) {
        this.apkPath = apkPath;
        this.packageName = packageName;
        this.installParam = installParam;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            // The service must already be bound, because getService returns null until
            // onServiceConnected runs.
            MainAction.getAction().getService().installApp(apkPath, packageName, installParam);
        } catch (RemoteException e) {
            Log.e("InstallAppAction", "installapp with remote exception", e);
            throw new CallServiceException();
        }
    }
}
