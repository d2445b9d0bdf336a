package com.dorsaza.upos.sdk.card.cpu;

import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.card.ic.IcCardInitAction;
import com.dorsaza.upos.sdk.action.card.ic.IcExchangeAction;
import com.dorsaza.upos.sdk.action.card.ic.IcQuitAction;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

/**
 * CPU (IC) card session on the card found by the last card read: init powers it on, exchange sends APDUs, quit powers it off.
 */
public class CpuCardManager implements SDKInterface {
    private static final String TAG = "CpuCardManager";

    /**
     * True only when the device service is bound and logged in.
     */
    private static boolean isMainActionValid() {
        return MainAction.getAction() != null
                && MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED;
    }

    private static void checkMainAction(String method) throws SdkException {
        if (!isMainActionValid()) {
            Log.e(TAG, "main action is " + MainAction.getAction() + " in " + method);
            throw new SdkException();
        }
    }

    private static void checkCard(String method) throws SdkException {
        checkMainAction(method);
        if (MainAction.getAction().getReader() == null) {
            Log.e(TAG, "no card has been read in " + method);
            throw new SdkException();
        }
    }

    /**
     * Powers on (contact) or activates (contactless) the card; for a contact card its ATR is copied
     * into atr.
     */
    public boolean init(byte[] atr, CardSlotTypeEnum slotType) throws SdkException, CallServiceException {
        checkCard("init");
        Action action = new IcCardInitAction(atr, slotType);
        action.execute(null);
        return (Boolean) action.getRet();
    }

    public int exchange(Apdu apdu) throws SdkException, CallServiceException {
        checkCard("exchange");
        if (apdu == null) {
            throw new SdkException();
        }
        Action action = new IcExchangeAction(apdu);
        action.execute(null);
        return (Integer) action.getRet();
    }

    public void quit() throws SdkException, CallServiceException {
        checkCard("quit");
        new IcQuitAction().execute(null);
    }
}
