package com.dorsaza.upos.sdk.action.emv;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.emv.EmvTermCfgEntity;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * Sends the terminal configuration to the kernel, one Bundle entry per setting; the service's return code is the result.
 */
public class InitTermCfgAction extends Action {
    private EmvTermCfgEntity termCfg;


    public InitTermCfgAction(EmvTermCfgEntity termCfg) {
        this.termCfg = termCfg;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            Bundle config = new Bundle();
            config.putByteArray("additionalTermCap", termCfg.getAdditionalTermCap());
            config.putByteArray("countryCode", termCfg.getCountryCode());
            config.putByteArray("curCode", termCfg.getCurCode());
            config.putByte("entryModeUsingMagStripe", termCfg.getEntryModeUsingMagStripe());
            config.putByteArray("iFDSerialNum", termCfg.getIFDSerialNum());
            config.putByteArray("termCap", termCfg.getTermCap());
            config.putByteArray("termId", termCfg.getTermId());
            config.putByte("termType", termCfg.getTermType());
            config.putBoolean("accountSelect", termCfg.isAccountSelect());
            config.putBoolean("advices", termCfg.isAdvices());
            config.putBoolean("amountBeforeCVM", termCfg.isAmountBeforeCVM());
            config.putBoolean("batchDataCapture", termCfg.isBatchDataCapture());
            config.putBoolean("bypassPIN", termCfg.isBypassPIN());
            config.putBoolean("cAPKChecksum", termCfg.isCAPKChecksum());
            config.putBoolean("cAPKFailOperAction", termCfg.isCAPKFailOperAction());
            config.putBoolean("cardHolderConfirm", termCfg.isCardHolderConfirm());
            config.putBoolean("cardVoiceReferal", termCfg.isCardVoiceReferal());
            config.putBoolean("commonCharset", termCfg.isCommonCharset());
            config.putBoolean("containDefaultDDOL", termCfg.isContainDefaultDDOL());
            config.putBoolean("defActCodesAfter1stGenAC", termCfg.isDefActCodesAfter1stGenAC());
            config.putBoolean("defaultTDOL", termCfg.isDefaultTDOL());
            config.putBoolean("exceptionFile", termCfg.isExceptionFile());
            config.putBoolean("forceAccept", termCfg.isForceAccept());
            config.putBoolean("forceOnline", termCfg.isForceOnline());
            config.putBoolean("getDataForPINCounter", termCfg.isGetDataForPINCounter());
            config.putBoolean("iISVoiceReferal", termCfg.isIISVoiceReferal());
            config.putBoolean("ipKCVValidtionCheck", termCfg.isIpKCVValidtionCheck());
            config.putBoolean("limitFloorCheck", termCfg.isLimitFloorCheck());
            config.putBoolean("mulLanguage", termCfg.isMulLanguage());
            config.putBoolean("partialAID", termCfg.isPartialAID());
            config.putBoolean("preferedOrder", termCfg.isPreferedOrder());
            config.putBoolean("pse", termCfg.isPse());
            config.putBoolean("randomTransSel", termCfg.isRandomTransSel());
            config.putBoolean("terminalActionCode", termCfg.isTerminalActionCode());
            config.putBoolean("transLog", termCfg.isTransLog());
            config.putBoolean("trmBaseOnAIP", termCfg.isTrmBaseOnAIP());
            config.putBoolean("velocityCheck", termCfg.isVelocityCheck());
            mRet = MainAction.getAction().getService().getEmvHandler().initTermConfig(config);
        } catch (RemoteException e) {
            Log.e("InitTermCfgAction", "initTermCfg with remote exception", e);
            throw new CallServiceException();
        }
    }
}
