/*
 * Asks the pin pad service whether input is in progress and stores the answer in mRet. A
 * RemoteException is logged and rethrown as CallServiceException.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class IsInputingAction extends Action{

	@Override
	public void execute(String appID) throws CallServiceException {
		try {
			mRet = MainAction.getAction().getService().getPinPad()
					.isInputting();
		} catch (RemoteException e) {
			Log.e("IsInputingAction", "isInputting with remote exception", e);
			throw new CallServiceException();
		}
	}
}
