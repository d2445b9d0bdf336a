/*
 * Powers on the PSAM card in the given slot, activates it, and copies the power-on response into
 * the caller's atr array when that array has at least four bytes. mRet ends up as the activate
 * result, or false if power-on fails.
 */
package com.dorsaza.upos.sdk.action.card.psam;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.card.psam.PsamSlotNoEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.card.cpu.CPUCardHandler;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;

public class PsamCardInitAction extends Action {

	private byte[] atr;
	
	private PsamSlotNoEnum slotNo;
	
	public PsamCardInitAction(PsamSlotNoEnum slotNo, byte[] atr) {
		this.atr = atr;
		this.slotNo = slotNo;
	}
	
	@Override
	public void execute(String params) throws CallServiceException {
		try {
			
			// The reader is looked up by slot number rather than taken from MainAction's current
			// reader.
			IccCardReader cpuCardReader = MainAction.getAction().getService().getIccCardReader(slotNo.toInt());
			CPUCardHandler cpuCardHandler = MainAction.getAction().getService().getCPUCardHandler(cpuCardReader);
			
			byte[] feedback = new byte[256];
			
			if (!cpuCardHandler.setPowerOn(feedback)) {
				this.mRet = false;
				return;
			}
			
			
			boolean active = cpuCardHandler.active();
			// A null or short atr does not stop activation; it only skips the copy, which is
			// capped at atr.length bytes of the 256-byte buffer.
			if (atr == null || atr.length < 4) {
				this.mRet = active;
				return;
			}
			
			System.arraycopy(feedback, 0, atr, 0, feedback.length>atr.length?atr.length:feedback.length);
			this.mRet = active;
		} catch (RemoteException e) {
			throw new CallServiceException();
		}
		
	}

}
