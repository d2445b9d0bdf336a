/*
 * Asks the industry card handler bound to MainAction's current reader for the card type and stores
 * the returned value in mRet; a RemoteException becomes a CallServiceException.
 */
package com.dorsaza.upos.sdk.action.card.industry;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class IndustryGetCardTypeAction extends Action {
	

	@Override
	public void execute(String params) throws CallServiceException {
		try {
			mRet = MainAction.getAction().getService().getIndustryCardHandler(MainAction.getAction().getReader()).getCardType();
		} catch (RemoteException e) {
			throw new CallServiceException();
		}
	}

}
