/*
 * Sends one APDU to the card through a CPU card handler for MainAction's shared reader. The
 * caller's Apdu fields are copied into a service APDUCmd, and the int return code of the exchange
 * becomes the Integer result. The APDUCmd fields can then be copied back into the caller's Apdu.
 */
package com.dorsaza.upos.sdk.action.card.ic;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.card.cpu.Apdu;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.card.cpu.APDUCmd;
import com.dorsaza.upos.uapi.card.cpu.CPUCardHandler;

public class IcExchangeAction extends Action {
    private Apdu apdu;

    public IcExchangeAction(Apdu apduCmd) {
        apdu = apduCmd;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            CPUCardHandler cardHandler = MainAction.getAction().getService().getCPUCardHandler(MainAction.getAction().getReader());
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

            mRet = Integer.valueOf(cardHandler.exchangeAPDUCmd(apduCmd));

            // Fields are copied back when the code is 0 or when both status bytes are non-zero;
            // e.g. code -1 with swa 0x6A and swb 0x82 updates apdu, but code -1 with swb 0 leaves
            // it as it was sent.
            if (((Integer) mRet).intValue() == 0 || (apduCmd.getSwa() != 0 && apduCmd.getSwb() != 0)) {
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
            }
        } catch (RemoteException e) {
            // The RemoteException is not logged here; it is only replaced by CallServiceException.
            throw new CallServiceException();
        }
    }
}
