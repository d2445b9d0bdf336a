/*
 * Starts an asynchronous magnetic stripe search and reports the swiped tracks to the caller's
 * listener. With a non-empty parameter map, execute copies rnd_Val, order_no and mkey_idx into a
 * Bundle and calls searchCardEx; otherwise it calls the plain searchCard with only the timeout.
 * mRet is null after a search starts, so ReadCardAction never lists the swipe slot as unstarted.
 * DecodeHandler claims the parent's status under its lock, as the IC handler does, so a swipe and
 * an IC card cannot both report.
 */
package com.dorsaza.upos.sdk.action.cardslot.sub;

import android.os.Bundle;
import android.os.RemoteException;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.cardslot.ReadCardAction;
import com.dorsaza.upos.sdk.action.cardslot.ReadCardAction.ReadCardStatus;
import com.dorsaza.upos.sdk.cardslot.CardInfoEntity;
import com.dorsaza.upos.sdk.cardslot.CardTypeEnum;
import com.dorsaza.upos.sdk.cardslot.LrcEnum;
import com.dorsaza.upos.sdk.cardslot.OnCardInfoListener;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.reader.mag.MagCardInfoEntity;
import com.dorsaza.upos.uapi.device.reader.mag.MagCardReader;
import com.dorsaza.upos.uapi.device.reader.mag.OnSearchMagCardListener;

import java.util.Map;

/**
 * <p> Action for reading mag info
 * 
 * 
 */
public class ReadSwipeCardAction extends Action {

    private int timeout;

    private OnCardInfoListener listener;

    private ReadCardAction parent;

    /**
     * Read as this.params because execute's own String parameter has the same name.
     */
    private Map<String, String> params;

    public ReadSwipeCardAction(int timeout, OnCardInfoListener listener, ReadCardAction parent,
            Map<String, String> params) {
        this.timeout = timeout;
        this.listener = listener;
        this.parent = parent;
        this.params = params;
    }

    @Override
    public void execute(String params) throws CallServiceException {
        try {
            MagCardReader reader = MainAction.getAction().getService().getMagCardReader();
            DecodeHandler handler = new DecodeHandler();
            String mkeyMsg;
            // Any entry in the map switches to the extended search, which needs mkey_idx present
            // and numeric: a missing key gives parseInt(null), and Integer.parseInt throws
            // NumberFormatException, which the RemoteException catch does not handle.
            if (this.params != null && this.params.size() > 0) {
                Bundle bundle = new Bundle();
                mkeyMsg = "RANDOMVAL:" + this.params.get("rnd_Val");
                bundle.putString("rnd_Val", this.params.get("rnd_Val"));
                mkeyMsg += ("ORDERNO:" + this.params.get("order_no"));
                bundle.putString("order_no", this.params.get("order_no"));
                mkeyMsg += ("MKEYIDX:" + this.params.get("mkey_idx") + " toint:" + Integer
                        .parseInt(this.params.get("mkey_idx")));
                bundle.putInt("mkey_idx", Integer.parseInt(this.params.get("mkey_idx")));

                // mkeyMsg only collects a text summary of the request; it is not passed to the
                // reader.
                mkeyMsg += ("mTimeout:" + timeout + " listenerWrapper：" + handler + " bundle：" + bundle
                        + " reader:" + reader);
                reader.searchCardEx(handler, timeout, bundle);
            } else {
                reader.searchCard(handler, timeout);
            }

            // Set only after the search call returns; a RemoteException skips it and becomes
            // CallServiceException.
            this.mRet = null;
        } catch (RemoteException e) {
            throw new CallServiceException();
        }
    }

    private class DecodeHandler extends OnSearchMagCardListener.Stub {

        /**
         * Maps the service's track check code: 0 gives PASS, 1 NOT_PASS, 2 NOT_VERIFY, and any
         * other value null.
         */
        private LrcEnum convertLrc(int lrc) {
            switch (lrc) {
                case 0:
                    return LrcEnum.PASS;
                case 1:
                    return LrcEnum.NOT_PASS;
                case 2:
                    return LrcEnum.NOT_VERIFY;
            }
            return null;
        }

        @Override
        public void onSearchResult(int retCode, MagCardInfoEntity magCardData)
                throws RemoteException {
            // wait until the parent action has finished starting the readers, and claim the result
            // under the same lock so that two readers reporting together cannot both pass
            synchronized (parent) {
                String message = "status is " + parent.status;
                // Same gate as the IC handler: only the first callback after the parent finished
                // launching gets through.
                if (parent.status != ReadCardStatus.START_LISTENER) {
                    return;
                }
                parent.status = ReadCardStatus.LISTENED;
            }
            CardInfoEntity cardInfo1 = new CardInfoEntity();
            // Always MAG_CARD, even when the swipe failed.
            cardInfo1.setActuralEnterType(CardTypeEnum.MAG_CARD);
            // Tracks and their check results are copied only on retCode 0; on any other code the
            // listener gets an entity with no tracks copied.
            if (retCode == 0) {
                cardInfo1.setTk1(magCardData.getTk1());
                cardInfo1.setTk1ValidResult(convertLrc(magCardData.getTk1ValidResult()));
                cardInfo1.setTk2(magCardData.getTk2());
                cardInfo1.setTk2ValidResult(convertLrc(magCardData.getTk2ValidResult()));
                cardInfo1.setTk3(magCardData.getTk3());
                cardInfo1.setTk3ValidResult(convertLrc(magCardData.getTk3ValidResult()));
            }
            // Called outside the parent's lock; any later callback finds status LISTENED and
            // returns.
            listener.onCardInfo(retCode, cardInfo1);
        }

    }
}
