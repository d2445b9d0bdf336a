/*
 * Tells the pin pad service to load a master key of the given type into the given index through
 * loadKeyByCom, and stores the service's result in mRet.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.pinpad.MainKeyTypeEnum;

public class LoadKeyByComAction extends Action{

	private int keyIndex;
	private MainKeyTypeEnum mainKeyType;
	
	public LoadKeyByComAction(int keyIndex, MainKeyTypeEnum mainKeyType) {
		super();
		this.keyIndex = keyIndex;
		this.mainKeyType = mainKeyType;
	}

	@Override
	public void execute(String appID) throws CallServiceException {
		try {
			// The key type is sent as its integer code, and keyIndex is passed on without a range
			// check.
			mRet = MainAction.getAction().getService().getPinPad().loadKeyByCom(keyIndex, mainKeyType.toInt());
		} catch (RemoteException e) {
			Log.e("LoadKeyByComAction", "loadkeybycom with remote exception", e);
			throw new CallServiceException();
		}
	}
}
