/*
 * Ends the PSAM session in the given slot by halting and then powering off its card through the
 * CPU card handler, then passes null to MainAction.updateIcReader.
 */
package com.dorsaza.upos.sdk.action.card.psam;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.card.psam.PsamSlotNoEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.card.cpu.CPUCardHandler;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;

public class PsamQuitAction extends Action {
	
	private PsamSlotNoEnum slotNo;
	
	public PsamQuitAction(PsamSlotNoEnum slotNo) {
		this.slotNo = slotNo;
	}
	
	@Override
	public void execute(String params) throws CallServiceException {
		try {
			IccCardReader cpuCardReader = MainAction.getAction().getService().getIccCardReader(slotNo.toInt());
			CPUCardHandler cpuCardHandler = MainAction.getAction().getService().getCPUCardHandler(cpuCardReader);
			cpuCardHandler.halt();
			cpuCardHandler.setPowerOff();
			// The null reader update runs only after both halt and power-off return without a
			// RemoteException, and it goes to MainAction even though this PSAM reader was looked
			// up by slot.
			MainAction.getAction().updateIcReader(null);
		} catch (RemoteException e) {
			
			Log.e("PsamQuitAction", "psam quit with remote exception", e);
			throw new CallServiceException();
		}
	}

}
