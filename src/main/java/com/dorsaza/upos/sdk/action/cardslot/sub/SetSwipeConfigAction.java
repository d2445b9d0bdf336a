/*
 * Reads the optional "lrc_check" entry from a config Bundle and, when it is present, passes it to
 * the magnetic card reader obtained from the MainAction service. A RemoteException from either
 * remote call is logged and rethrown as CallServiceException. Nothing is written to mRet here.
 */
package com.dorsaza.upos.sdk.action.cardslot.sub;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.reader.mag.MagCardReader;

public class SetSwipeConfigAction extends Action{

	private Bundle config;
	
	public SetSwipeConfigAction(Bundle config) {
		this.config = config;
	}
	
	@Override
	public void execute(String serviceName) throws CallServiceException {
		MagCardReader magCardReader;
		try{
			magCardReader = MainAction.getAction().getService().getMagCardReader();
		} catch (RemoteException e) {
			Log.e("SetSwipeConfigAction", "getmagcardread with remote exception", e);
			throw new CallServiceException();
		}
		
		// An absent key gives null, so the reader's LRC setting is left unchanged rather than
		// forced to false.
		Boolean isCheckLrc = (Boolean) config.get("lrc_check");
		if(isCheckLrc != null){
			try {
				magCardReader.setIsCheckLrc(isCheckLrc.booleanValue());
			} catch (RemoteException e) {
				Log.e("SetSwipeConfigAction", "setischecklrc with remote exception", e);
				throw new CallServiceException();
			}
		}
		
	}

}
