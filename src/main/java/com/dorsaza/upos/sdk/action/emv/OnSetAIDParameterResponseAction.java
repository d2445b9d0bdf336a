package com.dorsaza.upos.sdk.action.emv;

import android.os.RemoteException;
import android.util.Log;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.emv.EmvAidParaEntity;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * Gives the kernel the parameters of the AID it asked for.
 */
public class OnSetAIDParameterResponseAction extends Action {
    private EmvAidParaEntity aidParam;


    public OnSetAIDParameterResponseAction(EmvAidParaEntity aidParam) {
        this.aidParam = aidParam;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            MainAction.getAction().getService().getEmvHandler().onSetAIDParameter(SetAidParamsAction.toAidPara(aidParam));
        } catch (RemoteException e) {
            Log.e("OnSetAIDParameterResponseAction", "onSetAIDParameterResponse with remote exception", e);
            throw new CallServiceException();
        }
    }
}
