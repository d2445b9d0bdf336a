/*
 * Initialises the pin pad service for the given pin pad type by passing the enum's integer code to
 * initPinPad, and keeps the result in mRet. Only RemoteException is turned into
 * CallServiceException, so any other failure passes straight to the caller.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.pinpad.PinPadTypeEnum;

public class InitPedModuleAction extends Action{

	private PinPadTypeEnum pinPadType;
	
	public InitPedModuleAction(PinPadTypeEnum pinPadType) {
		super();
		this.pinPadType = pinPadType;
	}

	@Override
	public void execute(String appID) throws CallServiceException {
		try {
			mRet = MainAction.getAction().getService().getPinPad()
					.initPinPad(pinPadType.toInt());
		} catch (RemoteException e) {
			Log.e("InitPedModuleAction", "initpinpad with remote exception", e);
			throw new CallServiceException();
		}
	}
}
