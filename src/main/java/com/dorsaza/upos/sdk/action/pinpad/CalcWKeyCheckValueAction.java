/*
 * Asks the pinpad for a work key's check value, identified by its master key index and work key
 * type, and stores the call's return value directly in mRet. Nothing is written back to the
 * WorkKeyEntity, and the data argument is unused.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.pinpad.WorkKeyEntity;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;

public class CalcWKeyCheckValueAction extends Action {
	private WorkKeyEntity wKey;
	public CalcWKeyCheckValueAction(WorkKeyEntity wKey) {
		this.wKey = wKey;
	}
	
	@Override
	public void execute(String data) throws CallServiceException {
		try {
			PinPad pp = MainAction.getAction().getService().getPinPad();
			mRet = pp.calcWKeyKCV(wKey.getmKeyIdx(), wKey.getwKeyType().toInt());
		} catch (RemoteException e) {
			Log.e("CalcWKeyCheckValueAction", "calcwkeykcv with remote exception", e);
			throw new CallServiceException();
		}
	} 

}
