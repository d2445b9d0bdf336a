/*
 * Writes a plain DES key into the pin pad by passing the entity's index, key and key length to
 * loadPlainDesKey, and stores the service's result in mRet. Only RemoteException is turned into
 * CallServiceException.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.pinpad.DesKeyEntity;

public class WritePlainDesKeyAction extends Action{

	private DesKeyEntity desKey;
	
	public WritePlainDesKeyAction(DesKeyEntity desKey) {
		super();
		this.desKey = desKey;
	}

	@Override
	public void execute(String appID) throws CallServiceException {
		try {
			mRet = MainAction.getAction().getService().getPinPad()
					.loadPlainDesKey(desKey.getIndex(), desKey.getKey(), desKey.getKeyLen());
		} catch (RemoteException e) {
			Log.e("WritePlainDesKeyAction", "loadplaindeskey with remote exception", e);
			throw new CallServiceException();
		}
	}
}
