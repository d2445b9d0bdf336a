/*
 * Loads a master key into the pin pad, either as plain data or as data encrypted under another
 * stored key. The encryptKeyIndex field decides which: it stays -1 with the two-argument
 * constructor, which selects loadPlainMKey. Any other value set through the three-argument
 * constructor selects loadEncryptMKey. The flag goes unchanged to either call.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.pinpad.MainKeyEntity;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;

public class WriteMKeyAction extends Action{

	private MainKeyEntity mainKey;
	private boolean flag = false;
	/**
	 * A value of -1 means plain loading, even when -1 is passed explicitly to the three-argument
	 * constructor.
	 */
	private int encryptKeyIndex = -1;
	
	public WriteMKeyAction(MainKeyEntity mainKey, int encryptKeyIndex,
			boolean flag) {
		// Runs the two-argument constructor first so the key and flag are set, then records the
		// encrypting key's index.
		this(mainKey,flag);
		this.encryptKeyIndex = encryptKeyIndex;
	}
	
	public WriteMKeyAction(MainKeyEntity mainKey, boolean flag) {
		super();
		this.mainKey = mainKey;
		this.flag = flag;
	}
	
	@Override
	public void execute(String appID) throws CallServiceException {
		try {
			PinPad ped = MainAction.getAction().getService().getPinPad();
			if(encryptKeyIndex == -1){
				mRet = ped.loadPlainMKey(mainKey.getKeyIdx(), mainKey.getKeyData(), mainKey.getKeyDataLen(), flag);
			} else {
				mRet = ped.loadEncryptMKey(mainKey.getKeyIdx(), mainKey.getKeyData(), mainKey.getKeyDataLen(), encryptKeyIndex, flag);
			}
		} catch (RemoteException e) {
			Log.e("WriteMKeyAction", "loadmkey with remote exception", e);
			throw new CallServiceException();
		}
	}
	
	
}
