/*
 * Authenticates an M1 card block on MainAction's current reader using the key type, block number,
 * password and serial number held in an AuthEntity, and stores the handler's result in mRet.
 */
package com.dorsaza.upos.sdk.action.card.m1;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.card.m1.AuthEntity;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;

public class AuthorityAction extends Action {

	private AuthEntity authEntity;
	
	public AuthorityAction (AuthEntity authEntity){
		this.authEntity = authEntity;
	}
	
	@Override
	public void execute(String params) throws CallServiceException {
		try {
			IccCardReader reader = MainAction.getAction().getReader();
			
			// The key type enum is sent as its int code, and the serial number as the bytes of its
			// string in the platform default charset.
			this.mRet = MainAction.getAction().getService().getM1CardHandler(reader).authority(authEntity.getKeyType().toInt(), authEntity.getBlkNo(), authEntity.getPwd(), authEntity.getSerialNo().getBytes());
		} catch (RemoteException e) {
			
			Log.e("AuthorityAction", "authority with remote exception", e);
			throw new CallServiceException();
		}
	}

}
