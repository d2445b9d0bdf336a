/*
 * Brings the card in the current reader to an active state, using MainAction's shared reader and
 * service to get a CPU card handler. The RF slot type calls active; other slots power the card on
 * and write the returned ATR into the caller's array. The result is a Boolean in mRet.
 */
package com.dorsaza.upos.sdk.action.card.ic;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.card.cpu.CPUCardHandler;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;

public class IcCardInitAction extends Action {
    private byte[] atr;
    private CardSlotTypeEnum slotType;

    public IcCardInitAction(byte[] mAtr,CardSlotTypeEnum slotTypeEnum) {
        atr = mAtr;
        slotType = slotTypeEnum;
    }

    @Override
    public void execute(String cmd) throws CallServiceException {
        try {
            // A null ATR array, or one shorter than 4 bytes, fails with false before the service
            // is called.
            if (atr == null || atr.length < 4) {
                mRet = Boolean.valueOf(false);
                Log.e("IcCardInitAction", "active fail,mAtr is null");
                return;
            }
            IccCardReader reader = MainAction.getAction().getReader();
            CPUCardHandler cardHandler = MainAction.getAction().getService().getCPUCardHandler(reader);
            boolean retVal = false;
            if (CardSlotTypeEnum.RF == slotType) {
                retVal = cardHandler.active();
                Log.e("IcCardInitAction", "active success:" + retVal);
            } else {
                // The ATR arrives in a 512-byte buffer, and only min(512, atr.length) bytes are
                // copied into the caller's array; e.g. a 32-byte atr receives the first 32 bytes.
                byte[] atrIn = new byte[512];
                retVal = cardHandler.setPowerOn(atrIn);
                Log.e("IcCardInitAction", "setPowerOn success:" + retVal);
                if (!retVal) {
                    mRet = false;
                    return;
                }
                System.arraycopy(atrIn, 0, atr, 0, atrIn.length > atr.length ? atr.length : atrIn.length);
            }
            mRet = retVal;
        } catch (RemoteException e) {
            Log.e("IcCardInitAction", "ic init with remote exception", e);
            throw new CallServiceException();
        }
    }
}
