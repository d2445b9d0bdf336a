/*
 * Formats the pinpad through the device service and stores the result code of format() in mRet. It
 * takes no parameters and ignores the data argument.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;

public class FormatAction extends Action {
	@Override
	public void execute(String data) throws CallServiceException {
		try {
			PinPad pp = MainAction.getAction().getService().getPinPad();
			mRet = pp.format();
		} catch (RemoteException e) {
			Log.e("FormatAction", "format with remote exception", e);
			throw new CallServiceException();
		}
		
	}

}
