/*
 * Loads a work key into the pin pad under the master key at the entity's index. loadWKey receives
 * that index, the work key type as an integer code, the key data and its length, and its result is
 * stored in mRet.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.pinpad.WorkKeyEntity;

public class WriteWkeyAction extends Action{

	private WorkKeyEntity workKey;
	
	public WriteWkeyAction(WorkKeyEntity workKey) {
		super();
		this.workKey = workKey;
	}

	@Override
	public void execute(String appID) throws CallServiceException {
		try {
			mRet  = MainAction.getAction().getService().getPinPad()
					.loadWKey(workKey.getmKeyIdx(),workKey.getwKeyType().toInt(),
							workKey.getKeyData(),workKey.getKeyDataLen());
		} catch (RemoteException e) {
			Log.e("WriteWkeyAction", "loadwkey with remote exception", e);
			throw new CallServiceException();
		}
	}
}
