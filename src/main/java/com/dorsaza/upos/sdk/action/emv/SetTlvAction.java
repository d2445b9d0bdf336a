package com.dorsaza.upos.sdk.action.emv;

import android.os.RemoteException;
import android.util.Log;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * Writes one tag value into the kernel; the service's return code is the result.
 */
public class SetTlvAction extends Action {
    private byte[] tag;
    private byte[] value;


    public SetTlvAction(byte[] tag, byte[] value) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            mRet = MainAction.getAction().getService().getEmvHandler().setTlv(tag, value);
        } catch (RemoteException e) {
            Log.e("SetTlvAction", "setTlv with remote exception", e);
            throw new CallServiceException();
        }
    }
}
