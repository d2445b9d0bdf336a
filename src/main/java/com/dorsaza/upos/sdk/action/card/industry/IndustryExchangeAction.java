/*
 * Sends one command to an industry card on MainAction's current reader. Every field of the
 * caller's IndustryCardApdu is copied into a service-side IndustryCardCmd, the exchange runs, and
 * the fields are copied back so the caller's object carries the response. mRet holds the integer
 * the handler returns.
 */
package com.dorsaza.upos.sdk.action.card.industry;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.card.industry.IndustryCardApdu;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.card.industry.IndustryCardCmd;
import com.dorsaza.upos.uapi.card.industry.IndustryCardHandler;

public class IndustryExchangeAction extends Action{
	
	private IndustryCardApdu apdu;
	
	public IndustryExchangeAction(IndustryCardApdu apdu){
		this.apdu = apdu;
	}

	@Override
	public void execute(String params) throws CallServiceException {
		try {
			
			IndustryCardHandler handler = MainAction.getAction().getService().getIndustryCardHandler(MainAction.getAction().getReader());
			// The SDK-side apdu is not passed to the service directly; all eleven fields are
			// mirrored into this command object and later mirrored back.
			IndustryCardCmd industryCardCmd = new IndustryCardCmd();
			industryCardCmd.setCla(apdu.getCla());
			industryCardCmd.setDataIn(apdu.getDataIn());
			industryCardCmd.setDataOut(apdu.getDataOut());
			industryCardCmd.setDataOutLen(apdu.getDataOutLen());
			industryCardCmd.setIns(apdu.getIns());
			industryCardCmd.setLc(apdu.getLc());
			industryCardCmd.setLe(apdu.getLe());
			industryCardCmd.setP1(apdu.getP1());
			industryCardCmd.setP2(apdu.getP2());
			industryCardCmd.setSwa(apdu.getSwa());
			industryCardCmd.setSwb(apdu.getSwb());
			mRet = handler.exchangeIndustryCardCmd(industryCardCmd);
			// Fields are copied back when the handler returned 0, or when both status bytes are
			// nonzero even if it did not; otherwise the caller's apdu keeps its request values.
			if(((Integer) mRet)==0 || (industryCardCmd.getSwa()!=0 && industryCardCmd.getSwb()!=0)){
				apdu.setCla(industryCardCmd.getCla());
				apdu.setDataIn(industryCardCmd.getDataIn());
				apdu.setDataOut(industryCardCmd.getDataOut());
				apdu.setDataOutLen(industryCardCmd.getDataOutLen());
				apdu.setIns(industryCardCmd.getIns());
				apdu.setLc(industryCardCmd.getLc());
				apdu.setLe(industryCardCmd.getLe());
				apdu.setP1(industryCardCmd.getP1());
				apdu.setP2(industryCardCmd.getP2());
				apdu.setSwa(industryCardCmd.getSwa());
				apdu.setSwb(industryCardCmd.getSwb());
			};
		} catch (RemoteException e) {
			throw new CallServiceException();
		}
	}
	

}
