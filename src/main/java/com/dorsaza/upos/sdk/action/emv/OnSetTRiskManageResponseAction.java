package com.dorsaza.upos.sdk.action.emv;

import android.os.RemoteException;
import android.util.Log;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.emv.BlackListEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * Answers terminal risk management: black list result and the amount already spent on the card.
 */
public class OnSetTRiskManageResponseAction extends Action {
    private BlackListEnum blackListType;
    private String amount;


    public OnSetTRiskManageResponseAction(BlackListEnum blackListType, String amount) {
        this.blackListType = blackListType;
        this.amount = amount;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            MainAction.getAction().getService().getEmvHandler().onSetTRiskManage(blackListType.toInt(), amount);
        } catch (RemoteException e) {
            Log.e("OnSetTRiskManageResponseAction", "onSetTRiskManageResponse with remote exception", e);
            throw new CallServiceException();
        }
    }
}
