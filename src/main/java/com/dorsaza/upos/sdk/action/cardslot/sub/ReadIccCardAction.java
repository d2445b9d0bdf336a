/*
 * Starts an asynchronous card search on one IC or contactless reader and turns the reader's
 * callback into a CardInfoEntity for the caller's listener. execute picks the reader for its slot
 * from the service and hands it a DecodeHandler, the accepted card type names and the timeout;
 * when the service has no reader for the slot, the slot itself is left in mRet so ReadCardAction
 * can collect it. DecodeHandler runs later, in the reader's callback, and first claims the parent
 * ReadCardAction's status under its lock, so only one search across all slots reports. It then
 * stores the reader in MainAction and builds the card info from the result bundle.
 */
package com.dorsaza.upos.sdk.action.cardslot.sub;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.cardslot.ReadCardAction;
import com.dorsaza.upos.sdk.action.cardslot.ReadCardAction.ReadCardStatus;
import com.dorsaza.upos.sdk.cardslot.CardInfoEntity;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.cardslot.CardTypeEnum;
import com.dorsaza.upos.sdk.cardslot.OnCardInfoListener;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.utils.common.ByteUtils;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;
import com.dorsaza.upos.uapi.device.reader.icc.OnSearchIccCardListener;

import java.util.Set;

/**
 * <p> Action for reading IC card information
 * 
 * 
 */
public class ReadIccCardAction extends Action {

    private int timeout;

    private OnCardInfoListener listener;

    private String[] cardTypeNames;

    private ReadCardAction parent;

    private CardSlotTypeEnum slotType;

    public ReadIccCardAction(int timeout, OnCardInfoListener listener,
            CardSlotTypeEnum slotType, Set<CardTypeEnum> cardTypes, ReadCardAction parent) {
        this.timeout = timeout;
        this.listener = listener;
        this.parent = parent;
        this.slotType = slotType;

        // Card types go to the reader as their enum names, in the set's iteration order; an empty
        // set gives an empty array.
        this.cardTypeNames = new String[cardTypes.size()];
        int i = 0;
        for (CardTypeEnum cardType : cardTypes) {
            cardTypeNames[i++] = cardType.toString();
        }

    }

    @Override
    public void execute(String params) throws CallServiceException {
        try {
            // Cleared first so a search that starts leaves null, which ReadCardAction does not
            // collect.
            this.mRet=null;
            switch (slotType) {
                case ICC1:
                    IccCardReader reader =
                            MainAction.getAction().getService()
                                    .getIccCardReader(1);
                    if (reader != null) {
                        reader.searchCard(new DecodeHandler(reader,slotType), timeout, cardTypeNames);
                    } else {
                        // No reader for this slot: returning the slot lets the parent see it was
                        // not started, and no callback will come for it.
                        this.mRet = slotType;
                    }
                    break;
                case ICC2:
                    reader = MainAction.getAction().getService().getIccCardReader(2);
                    if (reader != null) {
                        reader.searchCard(new DecodeHandler(reader,slotType), timeout, cardTypeNames);
                    } else {
                        this.mRet = slotType;
                    }
                    break;
                case ICC3:
                    reader = MainAction.getAction().getService().getIccCardReader(3);
                    if (reader != null) {
                        reader.searchCard(new DecodeHandler(reader,slotType), timeout, cardTypeNames);
                    } else {
                        this.mRet = slotType;
                    }
                    break;
                case RF:
                    // RF is searched on IC reader index 7, the same index StopReadAction stops for
                    // this slot.
                    reader =
                            MainAction.getAction().getService()
                                    .getIccCardReader(7);
                    if (reader != null) {
                        reader.searchCard(new DecodeHandler(reader,slotType), timeout, cardTypeNames);
                    } else {
                        this.mRet = slotType;
                    }

                    break;

                default:
                    // Any other slot type is only logged; no search starts and mRet stays null.
                    Log.e("ReadInsertCardAction", "error ic slot type : "+slotType);
            }
        } catch (RemoteException e) {
            // The exception leaves ReadCardAction.execute before status becomes START_LISTENER, so
            // sub-actions after this one never run and callbacks from searches already started are
            // dropped.
            throw new CallServiceException();
        }


    }

    /**
     * Each handler keeps its own reader and slot so the callback can report which slot answered
     * and pass that reader to MainAction.
     */
    private class DecodeHandler extends OnSearchIccCardListener.Stub {
        private IccCardReader reader;

        private CardSlotTypeEnum slotType;

        public DecodeHandler(IccCardReader reader, CardSlotTypeEnum slotType) {
            this.reader = reader;
            this.slotType = slotType;
        }

        @Override
        public void onSearchResult(int retCode, Bundle recvBundle) throws RemoteException {
            // wait until the parent action has finished starting the readers, and claim the result
            // under the same lock so that two readers reporting together cannot both pass
            synchronized (parent) {
                // Any status but START_LISTENER means another callback already reported or the
                // parent is not listening, so this result is dropped.
                if(parent.status != ReadCardStatus.START_LISTENER) {
                    return;
                }
                // Example: ICC1 and RF both report; the first to take the lock sets LISTENED and
                // continues, the second sees LISTENED and returns.
                parent.status = ReadCardStatus.LISTENED;
            }
            // Runs outside the lock; the reader that answered is stored through updateIcReader for
            // later actions.
            MainAction.getAction().updateIcReader(reader);
            CardInfoEntity cardInfo = new CardInfoEntity();

            // Maps the CardType string back to an enum by comparing it with each enum's toString;
            // a string matching none leaves cardType null, while a missing bundle or missing
            // CardType gives FALL_BACK.
            CardTypeEnum cardType = null;
            String typeStr = null;
            if (recvBundle != null && recvBundle.getString("CardType") != null) {
                typeStr = recvBundle.getString("CardType");
                if (typeStr.equals(CardTypeEnum.AT24CXX.toString())) {
                    cardType = CardTypeEnum.AT24CXX;
                } else if (typeStr.equals(CardTypeEnum.AT88SC102.toString())) {
                    cardType = CardTypeEnum.AT88SC102;
                } else if (typeStr.equals(CardTypeEnum.AT88SC1604.toString())) {
                    cardType = CardTypeEnum.AT88SC1604;
                } else if (typeStr.equals(CardTypeEnum.AT88SC1608.toString())) {
                    cardType = CardTypeEnum.AT88SC1608;
                } else if (typeStr.equals(CardTypeEnum.CPUCARD.toString())) {
                    cardType = CardTypeEnum.CPUCARD;
                } else if (typeStr.equals(CardTypeEnum.FALL_BACK.toString())) {
                    cardType = CardTypeEnum.FALL_BACK;
                } else if (typeStr.equals(CardTypeEnum.FELICA.toString())) {
                    cardType = CardTypeEnum.FELICA;
                } else if (typeStr.equals(CardTypeEnum.M1CARD.toString())) {
                    cardType = CardTypeEnum.M1CARD;
                } else if (typeStr.equals(CardTypeEnum.SLE44X2.toString())) {
                    cardType = CardTypeEnum.SLE44X2;
                } else if (typeStr.equals(CardTypeEnum.SLE44X8.toString())) {
                    cardType = CardTypeEnum.SLE44X8;
                }
            } else {
                cardType = CardTypeEnum.FALL_BACK;
            }

            // m1_sn, when present, is turned from ASCII bytes into the card number; otherwise the
            // card number is not set.
            if (recvBundle != null && recvBundle.getByteArray("m1_sn") != null) {
                cardInfo.setCardNo(ByteUtils.ascii2Str(recvBundle.getByteArray("m1_sn")));
            }
            cardInfo.setActuralEnterType(cardType);
            cardInfo.setmSlotType(slotType);

            // retCode passes through unchanged, so the listener sees the reader's own code even
            // when the type is FALL_BACK or null.
            listener.onCardInfo(retCode, cardInfo);
        }

    }
}
