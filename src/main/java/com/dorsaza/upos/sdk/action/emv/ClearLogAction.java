/*
 * Clears the EMV log through the service's EMV handler and stores the handler's return value in
 * the inherited mRet. A RemoteException is logged and rethrown as CallServiceException.
 */
package com.dorsaza.upos.sdk.action.emv;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class ClearLogAction extends Action{

	
	@Override
	public void execute(String serviceName) throws CallServiceException {
		try{
			mRet = MainAction.getAction().getService().getEmvHandler().clearLog();
		} catch (RemoteException e) {
			Log.e("ClearLogAction", "clearlog with remote exception", e);
			throw new CallServiceException();
		}
	}

}
