package com.dorsaza.upos.sdk.action.emv;

import android.os.RemoteException;
import android.util.Log;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.emv.EmvAidParaEntity;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.emv.EmvAidPara;
import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the kernel's AID parameter list; the service's return code is the result.
 */
public class SetAidParamsAction extends Action {
    private List<EmvAidParaEntity> aidParams;


    public SetAidParamsAction(List<EmvAidParaEntity> aidParams) {
        this.aidParams = aidParams;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            List<EmvAidPara> paraList = new ArrayList<EmvAidPara>();
            for (EmvAidParaEntity entity : aidParams) {
                paraList.add(toAidPara(entity));
            }
            mRet = MainAction.getAction().getService().getEmvHandler().setAidParaList(paraList);
        } catch (RemoteException e) {
            Log.e("SetAidParamsAction", "setAidParams with remote exception", e);
            throw new CallServiceException();
        }
    }

    static EmvAidPara toAidPara(EmvAidParaEntity entity) {
        EmvAidPara para = new EmvAidPara();
        para.setAID(entity.getAID());
        para.setAID_Length(entity.getAID_Length());
        para.setAppSelIndicator(entity.getAppSelIndicator());
        para.setTermAppVer(entity.getTermAppVer());
        para.setTAC_Default(entity.getTAC_Default());
        para.setTAC_Denial(entity.getTAC_Denial());
        para.setTAC_Online(entity.getTAC_Online());
        para.setTFL_Domestic(entity.getTFL_Domestic());
        para.setTFL_International(entity.getTFL_International());
        para.setThresholdValueDomestic(entity.getThresholdValueDomestic());
        para.setThresholdValueInt(entity.getThresholdValueInt());
        para.setMaxTargetDomestic(entity.getMaxTargetDomestic());
        para.setMaxTargetPercentageInt(entity.getMaxTargetPercentageInt());
        para.setTargetPercentageDomestic(entity.getTargetPercentageDomestic());
        para.setTargetPercentageInt(entity.getTargetPercentageInt());
        para.setDDOL(entity.getDDOL());
        para.setDDOL_Length(entity.getDDOL_Length());
        para.setTDOL(entity.getTDOL());
        para.setTDOL_Length(entity.getTDOL_Length());
        para.setTermCap(entity.getTermCap());
        para.setAddTermCap(entity.getAddTermCap());
        para.setTermType(entity.getTermType());
        para.setTermCountryCode(entity.getTermCountryCode());
        para.setTrnCurrencyCode(entity.getTrnCurrencyCode());
        para.setTrnCurrencyExp(entity.getTrnCurrencyExp());
        para.setAcquirerID(entity.getAcquirerID());
        para.setMerCateCode(entity.getMerCateCode());
        para.setTransCateCode(entity.getTransCateCode());
        para.setTransProp(entity.getTransProp());
        para.setEC_TFL(entity.getEC_TFL());
        para.setRFOfflineLimit(entity.getRFOfflineLimit());
        para.setRFTransLimit(entity.getRFTransLimit());
        para.setRFCVMLimit(entity.getRFCVMLimit());
        para.setStatusCheck(entity.getStatusCheck());
        para.setTerminalPriority(entity.getTerminalPriority());
        return para;
    }
}
