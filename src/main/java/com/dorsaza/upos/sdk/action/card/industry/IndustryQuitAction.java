/*
 * Ends an industry card session through the CPU card handler for MainAction's current reader, then
 * passes null to MainAction.updateIcReader.
 */
package com.dorsaza.upos.sdk.action.card.industry;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.card.cpu.CPUCardHandler;

public class IndustryQuitAction extends Action {

	@Override
	public void execute(String params) throws CallServiceException {
		try {
			CPUCardHandler handler = MainAction.getAction().getService().getCPUCardHandler(MainAction.getAction().getReader());
			// The card is halted before it is powered off, and the reader update runs only after
			// both calls return.
			handler.halt();
			handler.setPowerOff();
			MainAction.getAction().updateIcReader(null);
		} catch (RemoteException e) {
			throw new CallServiceException();
		}
	}

}
