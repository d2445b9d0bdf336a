/*
 * Sends one APDU to the PSAM card in the given slot. Every field of the caller's Apdu is copied
 * into a service-side APDUCmd, the CPU card handler for that slot's reader exchanges it, and the
 * fields are copied back so the caller's Apdu carries the response. mRet holds the integer the
 * handler returns.
 */
package com.dorsaza.upos.sdk.action.card.psam;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.card.cpu.Apdu;
import com.dorsaza.upos.sdk.card.psam.PsamSlotNoEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.card.cpu.APDUCmd;
import com.dorsaza.upos.uapi.card.cpu.CPUCardHandler;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;

public class PsamExchangeAction extends Action {
	
	private Apdu apdu;
	
	private PsamSlotNoEnum slotNo;
	
	public PsamExchangeAction(PsamSlotNoEnum slotNo, Apdu apdu) {
		this.apdu = apdu;
		this.slotNo = slotNo;
	}
	

	@Override
	public void execute(String params) throws CallServiceException {
		try {
			// The reader comes from the slot number, not from MainAction's current reader.
			IccCardReader cpuCardReader = MainAction.getAction().getService().getIccCardReader(slotNo.toInt());
			CPUCardHandler cpuCardHandler = MainAction.getAction().getService().getCPUCardHandler(cpuCardReader);
			
			APDUCmd apduCmd = new APDUCmd();
			apduCmd.setCla(apdu.getCla());
			apduCmd.setDataIn(apdu.getDataIn());
			apduCmd.setDataOut(apdu.getDataOut());
			apduCmd.setDataOutLen(apdu.getDataOutLen());
			apduCmd.setIns(apdu.getIns());
			apduCmd.setLc(apdu.getLc());
			apduCmd.setLe(apdu.getLe());
			apduCmd.setP1(apdu.getP1());
			apduCmd.setP2(apdu.getP2());
			apduCmd.setSwa(apdu.getSwa());
			apduCmd.setSwb(apdu.getSwb());
			mRet = cpuCardHandler.exchangeAPDUCmd(apduCmd);
			
			// Fields are copied back when the handler returned 0, or when both status bytes are
			// nonzero; otherwise the Apdu keeps the values it was sent with.
			if(((Integer) mRet)==0 || (apduCmd.getSwa()!=0 && apduCmd.getSwb()!=0)){
				apdu.setCla(apduCmd.getCla());
				apdu.setDataIn(apduCmd.getDataIn());
				apdu.setDataOut(apduCmd.getDataOut());
				apdu.setDataOutLen(apduCmd.getDataOutLen());
				apdu.setIns(apduCmd.getIns());
				apdu.setLc(apduCmd.getLc());
				apdu.setLe(apduCmd.getLe());
				apdu.setP1(apduCmd.getP1());
				apdu.setP2(apduCmd.getP2());
				apdu.setSwa(apduCmd.getSwa());
				apdu.setSwb(apduCmd.getSwb());
			};
		} catch (RemoteException e) {
			
			Log.e("PsamExchangeAction", "exchangeapducmd with remote exception", e);
			throw new CallServiceException();
		}
	}

}
