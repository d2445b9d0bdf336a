package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.pinpad.DesEntity;
import com.dorsaza.upos.sdk.pinpad.WorkKeyEntity;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;

/**
 * Encrypts desEntity's original data with the work key given by wKey and stores the ciphertext in
 * desEntity.
 */
public class DesEncryptAction extends Action {
	private WorkKeyEntity wKey;
	private DesEntity desEntity;
	
	public DesEncryptAction(WorkKeyEntity wKey, DesEntity desEntity) {
		this.wKey = wKey;
		this.desEntity = desEntity;
	}
	@Override
	public void execute(String data) throws CallServiceException {
		boolean encrypted = false;
		try {
			PinPad pp = MainAction.getAction().getService().getPinPad();
			// The buffer is always 16 bytes, so a successful call stores a 16-byte array however
			// many bytes the service wrote.
			byte[] b = new byte[16];
			if(0 == pp.desEncByWKey(wKey.getmKeyIdx(), wKey.getwKeyType().toInt(), desEntity.getOrgData(), desEntity.getOrgDataLen(), desEntity.getDesType().toInt(), b)) {
				// desData is replaced only when the call returns 0. Otherwise the earlier value
				// stays and mRet below is 1.
				desEntity.setDesData(b);
				encrypted = true;
			}
		} catch (RemoteException e) {
			Log.e("DesEncryptAction", "desencbywkey with remote exception", e);
			throw new CallServiceException();
		}
		// mRet is 0 only for a successful call with an 8- or 16-byte result, otherwise 1.
		if(encrypted && desEntity.getDesData() != null && (desEntity.getDesData().length == 8 || desEntity.getDesData().length == 16)) {
			mRet = 0;
		} else {
			mRet = 1;
		}
	}

}
