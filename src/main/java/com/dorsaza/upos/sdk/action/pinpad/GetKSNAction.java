/*
 * Reads the key serial numbers from the pin pad service and puts them in mRet as a map with the
 * keys ICKSN, PINKSN and TKKSN. When a Bundle comes back, the map has all three keys, and any
 * entry missing from the Bundle becomes an empty string.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

import java.util.HashMap;
import java.util.Map;

public class GetKSNAction extends Action {

	@Override
	public void execute(String appID) throws CallServiceException {
		try {
			Bundle mBundle = MainAction.getAction().getService().getPinPad().getKSN();
			// A null Bundle means there is nothing to report, so mRet keeps its earlier value.
			if(mBundle == null) {
				return;
			}
			Map<String, Object> valueMap = new HashMap<String, Object>();
			String ickSN = mBundle.getString("ICKSN");
			if(ickSN == null){
				ickSN = "";
			}
			valueMap.put("ICKSN", ickSN);
			
			String pinKSN = mBundle.getString("PINKSN");
			if(pinKSN == null){
				pinKSN = "";
			}
			valueMap.put("PINKSN", pinKSN);
			
			String tkKSN = mBundle.getString("TKKSN");
            if(tkKSN == null){
				tkKSN = "";
			}
			valueMap.put("TKKSN", tkKSN);
			mRet = valueMap;
		} catch (RemoteException e) {
			Log.e("GetKSNAction", "ReadSNAction with remote exception", e);
			throw new CallServiceException();
		}
	}
}
