/*
 * Passes a key index plus diversify data and key strings to getDiversifiedDecryptData on the
 * pinpad and stores the return value in mRet. The arguments are checked first, and a failed check
 * only writes a log entry.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;

public class GetDiversifiedDecryptDataAction extends Action{
	/**
	 * The null and -1 initial values are always overwritten by the constructor, so the check in
	 * execute sees exactly what the caller passed.
	 */
	private String diversifyData = null;
	private String diversifyKey = null;
	private int keyIndex = -1;
	
	public GetDiversifiedDecryptDataAction(int keyIndex, String diversifyData, String diversifyKey)
	{
		this.diversifyData = diversifyData;
		this.diversifyKey = diversifyKey;
		this.keyIndex = keyIndex;
	}
	
	@Override
	public void execute(String data) throws CallServiceException {
		try {
			// Only -1 counts as an invalid index, so -2 would still reach the pinpad. On a
			// rejected argument the method returns without calling the service, and mRet keeps its
			// earlier value.
			if(diversifyData == null || diversifyKey == null || -1 == keyIndex)
			{
				Log.e("GetDiversifiedDecryptDataAction", "GetDiversifiedDecryptDataAction,parameter is error");
			}
			else
			{
				PinPad pp = MainAction.getAction().getService().getPinPad();
				mRet = pp.getDiversifiedDecryptData(keyIndex, diversifyData, diversifyKey);
			}
		} catch (RemoteException e) {
			Log.e("GetDiversifiedDecryptDataAction", "GetDiversifiedDecryptDataAction" + " with remote exception", e);
			throw new CallServiceException();
		}
	}
}
