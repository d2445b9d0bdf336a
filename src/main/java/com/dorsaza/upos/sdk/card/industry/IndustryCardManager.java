package com.dorsaza.upos.sdk.card.industry;

import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.card.industry.IndustryCardInitAction;
import com.dorsaza.upos.sdk.action.card.industry.IndustryExchangeAction;
import com.dorsaza.upos.sdk.action.card.industry.IndustryGetCardTypeAction;
import com.dorsaza.upos.sdk.action.card.industry.IndustryQuitAction;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

/**
 * Industry card session on the card found by the last card read.
 */
public class IndustryCardManager implements SDKInterface {
    private static final String TAG = "IndustryCardManager";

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

    public boolean init(byte[] atr, CardSlotTypeEnum slotType) throws SdkException, CallServiceException {
        checkCard("init");
        Action action = new IndustryCardInitAction(atr, slotType);
        action.execute(null);
        return (Boolean) action.getRet();
    }

    public int exchange(IndustryCardApdu apdu) throws SdkException, CallServiceException {
        checkCard("exchange");
        if (apdu == null) {
            throw new SdkException();
        }
        Action action = new IndustryExchangeAction(apdu);
        action.execute(null);
        return (Integer) action.getRet();
    }

    public String getCardType() throws SdkException, CallServiceException {
        checkCard("getCardType");
        Action action = new IndustryGetCardTypeAction();
        action.execute(null);
        return (String) action.getRet();
    }

    public void quit() throws SdkException, CallServiceException {
        checkCard("quit");
        new IndustryQuitAction().execute(null);
    }
}
