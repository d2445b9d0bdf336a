/*
 * Asks the pin pad service to increase the key serial number of the given KsnType and keeps its
 * answer in mRet. A null type makes execute log an error and return without calling the service.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.pinpad.KsnType;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;

/**
 * SDK接口--更新KSN action
 *
 */
public class IncreaseKSNAction extends Action{
	private KsnType ksnType;
	public IncreaseKSNAction(KsnType ksnType) {
		super();
		this.ksnType = ksnType;
	}
	
	@Override
	public void execute(String appID) throws CallServiceException {
		try {
			if(ksnType == null){
				Log.e("IncreaseKSNAction", "IncreaseKSNAction,parameter is error");
				return;
			}
			PinPad pp = MainAction.getAction().getService().getPinPad();
			// This runs on the normal path and records the integer code sent to the service.
			Log.e("IncreaseKSNAction", "IncreaseKSNAction type:" + ksnType.toInt());
			mRet = pp.increaseKSN(ksnType.toInt());
		} catch (RemoteException e) {
			Log.e("IncreaseKSNAction", "IncreaseKSNAction with remote exception", e);
			throw new CallServiceException();
		}
	}
}
