/*
 * Computes a MAC on the pinpad using the work key's master key index and the algorithm and DES
 * type held in the MacEntity. The resulting bytes are written back into that entity. mRet is then
 * derived from the result's length, not from a device return code.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.pinpad.MacEntity;
import com.dorsaza.upos.sdk.pinpad.WorkKeyEntity;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;

public class CalMacAction extends Action {
	private MacEntity mac;
	private WorkKeyEntity wKey;
	public CalMacAction(WorkKeyEntity wKey, MacEntity mac) {
		this.wKey = wKey;
		this.mac = mac;
	}
	
	@Override
	public void execute(String data) throws CallServiceException {
		try {
			PinPad pp = MainAction.getAction().getService().getPinPad();
			mac.setMacData(pp.getMac(wKey.getmKeyIdx(), mac.getAlgMode().toInt(), mac.getDesType().toInt(), mac.getOrgData()));
		} catch (RemoteException e) {
			Log.e("CalMacAction", "getmac with remote exception", e);
			throw new CallServiceException();
		}
		// Only 8- or 16-byte results count as success. A null or, for example, 4-byte result gives
		// mRet 1, while those bytes still stay in mac.
		if(mac.getMacData() != null && (mac.getMacData().length == 8 || mac.getMacData().length == 16)) {
			mRet = 0;
		} else {
			mRet = 1;
		}
	}

}
