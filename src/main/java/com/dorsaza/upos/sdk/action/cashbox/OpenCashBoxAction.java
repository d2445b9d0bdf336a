/*
 * Asks the service's cash box driver to open the cash box and passes the listener stub along, so
 * the outcome comes back through its onOpenResult. execute itself stores nothing in mRet.
 */
package com.dorsaza.upos.sdk.action.cashbox;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

/***
 * 打开钱箱 
 */

public class OpenCashBoxAction extends Action{

	
	private OnCashBoxListenerImpl listener;
	
	public OpenCashBoxAction(OnCashBoxListenerImpl listener) {
		this.listener = listener;
	}

	@Override
	public void execute(String serviceName) throws CallServiceException {

		try {

			MainAction.getAction().getService().getCashBoxDriver().openCashBox(listener);

		} catch (RemoteException e) {		
			// Failures print the stack trace instead of going through Log, then surface as
			// CallServiceException.
			e.printStackTrace();
			throw new CallServiceException();
		}

	}
	
}
