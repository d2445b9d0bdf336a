/*
 * Fetches a random value from the pin pad service and stores it in mRet as returned, with no
 * checks. A RemoteException is logged and rethrown as CallServiceException.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class GetRandomAction extends Action {

	@Override
	public void execute(String appID) throws CallServiceException {
		try {
			mRet = MainAction.getAction().getService().getPinPad().getRandom();
		} catch (RemoteException e) {
			Log.e("GetRandomAction", "getrandom with remote exception", e);
			throw new CallServiceException();
		}
	}
}
