/*
 * Clears one pinpad display, chosen by the index passed to the constructor. The return value of
 * ppScrClr is not kept, so mRet is left as it was and a failed remote call shows up only as
 * CallServiceException.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;

public class ClearDisplayAction extends Action {
	private int displayIndex;
	public ClearDisplayAction(int displayIndex) {
		this.displayIndex = displayIndex;
	}
	
	@Override
	public void execute(String data) throws CallServiceException {
		try {
			PinPad pp = MainAction.getAction().getService().getPinPad();
			pp.ppScrClr(displayIndex);
		} catch (RemoteException e) {
			Log.e("ClearDisplayAction", "ppscrclr with remote exception", e);
			throw new CallServiceException();
		}
		
	}

}
