package com.dorsaza.upos.sdk.action.emv;

import android.os.RemoteException;
import android.util.Log;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.emv.EmvCapkEntity;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * Gives the kernel the CA public key it asked for.
 */
public class OnSetCAPubkeyResponseAction extends Action {
    private EmvCapkEntity capk;


    public OnSetCAPubkeyResponseAction(EmvCapkEntity capk) {
        this.capk = capk;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            MainAction.getAction().getService().getEmvHandler().onSetCAPubkey(SetCAPKsAction.toCapk(capk));
        } catch (RemoteException e) {
            Log.e("OnSetCAPubkeyResponseAction", "onSetCAPubkeyResponse with remote exception", e);
            throw new CallServiceException();
        }
    }
}
