package com.dorsaza.upos.sdk.action.emv;

import android.os.RemoteException;
import android.util.Log;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * Answers the kernel's application selection with the chosen index.
 */
public class OnSelAppResponseAction extends Action {
    private int appIndex;


    public OnSelAppResponseAction(int appIndex) {
        this.appIndex = appIndex;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            MainAction.getAction().getService().getEmvHandler().onSelApp(appIndex);
        } catch (RemoteException e) {
            Log.e("OnSelAppResponseAction", "onSelAppResponse with remote exception", e);
            throw new CallServiceException();
        }
    }
}
