/*
 * Fetches the AID parameter list from the service's EMV handler and copies each EmvAidPara field
 * by field into an SDK EmvAidParaEntity. The resulting list goes into the inherited mRet, which
 * stays null when the service returns a null list. A RemoteException is logged and rethrown as
 * CallServiceException.
 */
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

public class GetAidParamsAction extends Action{

	public GetAidParamsAction() {
		
	}
	@Override
	public void execute(String serviceName) throws CallServiceException {
		
		try{
			// Cleared first so that a null list or a RemoteException never leaves a result from an
			// earlier run in mRet.
			mRet = null;
			List<EmvAidPara> s = MainAction.getAction().getService().getEmvHandler().getAidParaList();
			List<EmvAidParaEntity> paraList = null;
			// An empty list from the service yields an empty ArrayList in mRet, which stays
			// distinct from the null case.
			if(null != s){
				paraList = new ArrayList<EmvAidParaEntity>();
				// The copy covers the listed getter and setter pairs one by one, in the service's
				// order. A field added to EmvAidPara is not carried over unless a matching line is
				// added here.
				for(EmvAidPara para: s){
					EmvAidParaEntity param = new EmvAidParaEntity();
					param.setAcquirerID(para.getAcquirerID());
					param.setAddTermCap(para.getAddTermCap());
					param.setAID(para.getAID());
					param.setAID_Length(para.getAID_Length());
					param.setAppSelIndicator(para.getAppSelIndicator());
					param.setDDOL(para.getDDOL());
					param.setDDOL_Length(para.getDDOL_Length());
					param.setEC_TFL(para.getEC_TFL());
					param.setMaxTargetDomestic(para.getMaxTargetDomestic());
					param.setMaxTargetPercentageInt(para.getMaxTargetPercentageInt());
					param.setMerCateCode(para.getMerCateCode());
					param.setRFCVMLimit(para.getRFCVMLimit());
					param.setRFOfflineLimit(para.getRFOfflineLimit());
					param.setRFTransLimit(para.getRFTransLimit());
					param.setStatusCheck(para.getStatusCheck());
					param.setTAC_Default(para.getTAC_Default());
					param.setTAC_Denial(para.getTAC_Denial());
					param.setTAC_Online(para.getTAC_Online());
					param.setTargetPercentageDomestic(para.getTargetPercentageDomestic());
					param.setTargetPercentageInt(para.getTargetPercentageInt());
					param.setTDOL(para.getTDOL());
					param.setTDOL_Length(para.getTDOL_Length());
					param.setTermAppVer(para.getTermAppVer());
					param.setTermCap(para.getTermCap());
					param.setTermCountryCode(para.getTermCountryCode());
					param.setTerminalPriority(para.getTerminalPriority());
					param.setTermType(para.getTermType());
					param.setTFL_Domestic(para.getTFL_Domestic());
					param.setTFL_International(para.getTFL_International());
					param.setThresholdValueDomestic(para.getThresholdValueDomestic());
					param.setThresholdValueInt(para.getThresholdValueInt());
					param.setTransCateCode(para.getTransCateCode());
					param.setTransProp(para.getTransProp());
					param.setTrnCurrencyCode(para.getTrnCurrencyCode());
					param.setTrnCurrencyExp(para.getTrnCurrencyExp());
					paraList.add(param);
				}
				// Assigned only after every entry has been converted, so mRet never holds a partly
				// filled list.
				mRet = paraList;
			}
		} catch (RemoteException e) {
			Log.e("GetAidParamsAction", "getaidparalist with remote exception", e);
			throw new CallServiceException();
		}
	}

}
