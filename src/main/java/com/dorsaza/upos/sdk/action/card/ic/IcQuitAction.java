/*
 * Ends a card session: gets a CPU card handler for MainAction's shared reader, halts the card,
 * powers it off and then clears the shared reader.
 */
package com.dorsaza.upos.sdk.action.card.ic;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.card.cpu.CPUCardHandler;

public class IcQuitAction extends Action {
    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            CPUCardHandler cpuCardHandler = MainAction.getAction().getService().getCPUCardHandler(MainAction.getAction().getReader());
            cpuCardHandler.halt();
            cpuCardHandler.setPowerOff();
            // Runs only if both calls succeed, so a RemoteException leaves the reader set.
            MainAction.getAction().updateIcReader(null);
        } catch (RemoteException e) {
            throw new CallServiceException();
        }
    }
}
