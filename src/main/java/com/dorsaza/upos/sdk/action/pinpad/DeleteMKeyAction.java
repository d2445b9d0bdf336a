/*
 * Deletes the pinpad master key at the index given to the constructor and puts the return code of
 * deleteMKey in mRet. A RemoteException is logged and rethrown as CallServiceException, leaving
 * mRet unchanged.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;

public class DeleteMKeyAction extends Action {
	private int keyIndex;
	
	public DeleteMKeyAction(int keyIndex) {
		this.keyIndex = keyIndex;
	}
	
	@Override
	public void execute(String data) throws CallServiceException {
		PinPad pp;
		try {
			pp = MainAction.getAction().getService().getPinPad();
			mRet = pp.deleteMKey(keyIndex);
		} catch (RemoteException e) {
			Log.e("DeleteMKeyAction", "deletemkey with remote exception", e);
			throw new CallServiceException();
		}
	}

}
