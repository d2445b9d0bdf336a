/*
 * Fetches the CA public key list from the EMV handler and copies each EmvCapk into an
 * EmvCapkEntity, keeping the service's order. mRet receives the new list, an empty list for an
 * empty result, or null when the service returns null. A RemoteException is logged and rethrown as
 * CallServiceException.
 */
package com.dorsaza.upos.sdk.action.emv;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.emv.EmvCapkEntity;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.emv.EmvCapk;

import java.util.ArrayList;
import java.util.List;

public class GetCAPKsAction extends Action{

	@Override
	public void execute(String serviceName) throws CallServiceException {
		try{
			mRet = null;
			List<EmvCapk> s = MainAction.getAction().getService().getEmvHandler().getCapkList();
			List<EmvCapkEntity> paraList = null;
			if(null!=s){
				paraList = new ArrayList<EmvCapkEntity>();
				// Only the ten listed fields are copied; anything else on EmvCapk is not carried
				// into the entity.
				for(EmvCapk para: s){
					EmvCapkEntity param = new EmvCapkEntity();
					param.setCA_HashAlgoIndicator(para.getCA_HashAlgoIndicator());
					param.setCA_PKAlgoIndicator(para.getCA_PKAlgoIndicator());
					param.setCA_PKIndex(para.getCA_PKIndex());
					param.setCAPKExpDate(para.getCAPKExpDate());
					param.setCAPKExponent(para.getCAPKExponent());
					param.setCAPKModulus(para.getCAPKModulus());
					param.setChecksumHash(para.getChecksumHash());
					param.setLengthOfCAPKExponent(para.getLengthOfCAPKExponent());
					param.setLengthOfCAPKModulus(para.getLengthOfCAPKModulus());
					param.setRID(para.getRID());
					paraList.add(param);
				}
				// Set only after the loop completes, so mRet never exposes a half-built list.
				mRet = paraList;
			}
		} catch (RemoteException e) {
			Log.e("GetCAPKsAction", "getcapklist with remote exception", e);
			throw new CallServiceException();
		}
	}

}
