/*
 * Calls cancelInput on the pin pad service and keeps its result in mRet. A RemoteException is
 * logged and rethrown as CallServiceException.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class StopInputAction extends Action{

	@Override
	public void execute(String appID) throws CallServiceException {
		try {
			mRet = MainAction.getAction().getService().getPinPad().cancelInput();
		} catch (RemoteException e) {
			Log.e("StopInputAction", "cancelinput with remote exception", e);
			throw new CallServiceException();
		}
	}
}
