/*
 * Appends text to the printer with the font size and bold flag taken from a FontConfig, and stores
 * appendPrnStr's int result in mRet. Remote failures become CallServiceException.
 */
package com.dorsaza.upos.sdk.action.printer;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.printer.FontConfig;

public class SetPrnTextAction extends Action {

    private String text;
    private FontConfig fontConfig;

    public SetPrnTextAction(String text, FontConfig fontConfig) {
        this.text = text;
        this.fontConfig = fontConfig;
    }

    @Override
    public void execute(String params) throws CallServiceException {
        try {
            // fontConfig and its size and bold values are dereferenced without checks. The enums
            // are converted with toInt and toBool before the remote call.
            mRet = MainAction.getAction().getService().getPrinter().appendPrnStr(text,fontConfig.getSize().toInt(),fontConfig.getBold().toBool());
        } catch (RemoteException e) {
            Log.e("SetPrnTextAction", "appendprnstr with remote exception", e);
            throw new CallServiceException();
        }
    }
}
