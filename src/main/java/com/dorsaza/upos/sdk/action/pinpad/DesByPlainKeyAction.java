/*
 * Runs DES encryption or decryption through desByPlainKey, using the key chosen by the
 * DesKeyEntity's index, and writes the output bytes and their length back into the DesEntity. The
 * DesActionEnum from the constructor picks the mode. mRet reports only whether any output came
 * back.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.pinpad.DesEntity;
import com.dorsaza.upos.sdk.pinpad.DesKeyEntity;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;

public class DesByPlainKeyAction extends Action {
	private DesActionEnum action;
	private DesEntity desEntity;
	private DesKeyEntity keyEntity;
	public DesByPlainKeyAction(DesKeyEntity keyEntity, DesEntity desEntity, DesActionEnum action) {
		this.desEntity = desEntity;
		this.action = action;
		this.keyEntity = keyEntity;
	}
	
	@Override
	public void execute(String data) throws CallServiceException {
		PinPad pp;
		try {
			pp = MainAction.getAction().getService().getPinPad();
			// Switching on a null action throws NullPointerException before the pinpad is called.
			switch (action) {
				case ENC:
					// The last argument selects the direction: 0 here for encryption, 1 in the DEC
					// branch.
					desEntity.setDesData(pp.desByPlainKey(keyEntity.getIndex(), desEntity.getOrgData(), desEntity.getOrgDataLen(), desEntity.getDesType().toInt(), 0));
					// A null result sets mRet to 1 and leaves desDataLen at its earlier value.
					// Otherwise the length is copied, so 16 output bytes give desDataLen 16 and
					// mRet 0.
					if(desEntity.getDesData() == null) {
						mRet = 1;
					} else {
						desEntity.setDesDataLen(desEntity.getDesData().length);
						mRet = 0;
					}
					break;
				case DEC:
					desEntity.setDesData(pp.desByPlainKey(keyEntity.getIndex(), desEntity.getOrgData(), desEntity.getOrgDataLen(), desEntity.getDesType().toInt(), 1));
					if(desEntity.getDesData() == null) {
						mRet = 1;
					} else {
						desEntity.setDesDataLen(desEntity.getDesData().length);
						mRet = 0;
					}
					break;
			}
		} catch (RemoteException e) {
			Log.e("DesByPlainKeyAction", "setdesdata with remote exception", e);
			throw new CallServiceException();
		}
	}

}
