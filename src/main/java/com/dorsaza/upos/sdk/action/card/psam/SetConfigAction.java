/*
 * Applies a reader configuration Bundle to each PSAM slot in the map, one slot at a time, skipping
 * slots that have no reader, and reports in mRet whether the last attempted setup succeeded.
 */
package com.dorsaza.upos.sdk.action.card.psam;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.card.psam.PsamSlotNoEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;

import java.util.Map;

public class SetConfigAction extends Action {

	private Map<PsamSlotNoEnum, Bundle> configs;
	
	public SetConfigAction(Map<PsamSlotNoEnum, Bundle> configs) {
		this.configs = configs;
	}
	
	@Override
	public void execute(String params) throws CallServiceException {
		
		// Starting at true means an empty map, or one whose slots all have no reader, reports
		// success.
		this.mRet = true;
		
		for (Map.Entry<PsamSlotNoEnum, Bundle> entry : configs.entrySet()) {
			try {
				IccCardReader cpuCardReader = MainAction.getAction().getService().getIccCardReader(entry.getKey().toInt());
				
				if (cpuCardReader == null) {
					continue;
				}
				
				this.mRet = cpuCardReader.setupReaderConfig(entry.getValue());
				// The first slot whose setup returns false stops the loop and leaves mRet false,
				// so slots after it in the map's iteration order are not configured.
				if (((Boolean)(this.mRet)) == false) {
					break;
				}
				
			} catch (RemoteException e) {
				
				Log.e("SetConfigAction", "psam set config with remote exception", e);
				throw new CallServiceException();
			}
		}
	}

}
