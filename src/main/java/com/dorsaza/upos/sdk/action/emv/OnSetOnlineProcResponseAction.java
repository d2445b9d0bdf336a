package com.dorsaza.upos.sdk.action.emv;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.emv.EmvOnlineResultEntity;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * Hands the host's online authorisation result back to the kernel.
 */
public class OnSetOnlineProcResponseAction extends Action {
    private int result;
    private EmvOnlineResultEntity onlineResult;


    public OnSetOnlineProcResponseAction(int result, EmvOnlineResultEntity onlineResult) {
        this.result = result;
        this.onlineResult = onlineResult;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            Bundle data = new Bundle();
            data.putString("authCode", onlineResult.getAuthCode());
            data.putString("rejCode", onlineResult.getRejCode());
            data.putByteArray("recvField55", onlineResult.getRecvField55());
            MainAction.getAction().getService().getEmvHandler().onSetOnlineProc(result, data);
        } catch (RemoteException e) {
            Log.e("OnSetOnlineProcResponseAction", "onSetOnlineProcResponse with remote exception", e);
            throw new CallServiceException();
        }
    }
}
