/*
 * Sends a caller-built Bundle of printer settings to the printer's setConfig. The bundle is kept
 * by reference, so whatever it holds when execute runs is what gets sent.
 */
package com.dorsaza.upos.sdk.action.printer;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * 打印机配置
 */
public class SetConfigAction extends Action {

    private Bundle config;
    public SetConfigAction(Bundle config) {
        this.config = config;
    }

    @Override
    public void execute(String params) throws CallServiceException {

        try {
            // A null or empty bundle skips the remote call, so execute then does nothing and mRet
            // is not touched.
            if (null != config && !config.isEmpty()) {
                MainAction.getAction().getService().getPrinter().setConfig(config);
            }
        } catch (RemoteException e) {
            Log.e("SetConfigAction", "printer setconfig with remote exception", e);
            throw new CallServiceException();
        }
    }
}
