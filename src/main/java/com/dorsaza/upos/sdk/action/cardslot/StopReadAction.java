/*
 * Stops card searches on the requested slots through the service's reader objects. The constructor
 * copies the given slots into its own set, so later changes to the caller's set have no effect.
 * execute stops each listed slot, using IC reader index 1, 2 or 3 for ICC1 to ICC3, index 7 for RF
 * and the magnetic reader for SWIPE; an empty set instead stops the magnetic reader and IC readers
 * 1 through 7. A RemoteException from the service ends the work and surfaces as
 * CallServiceException.
 */
package com.dorsaza.upos.sdk.action.cardslot;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;
import com.dorsaza.upos.uapi.device.reader.mag.MagCardReader;

import java.util.HashSet;
import java.util.Set;

/**
 * <p> Action for stopping card reading
 * 
 *
 */
public class StopReadAction extends Action {

    /**
     * Initialised here and filled only by the constructor.
     */
    Set<CardSlotTypeEnum> slotTypes = new HashSet<CardSlotTypeEnum>();

    public StopReadAction(Set<CardSlotTypeEnum> slotTypes) {
        // A null or empty argument leaves the set empty, which execute treats as a request to stop
        // every reader.
        if (slotTypes != null && slotTypes.size() > 0) {
            this.slotTypes.addAll(slotTypes);
        }

    }

    @Override
    public void execute(String params) throws CallServiceException {
        try {
            //if slottypes is null or empty,then cancel all types
            if (slotTypes != null && slotTypes.size() > 0) {
                for (CardSlotTypeEnum slotType : slotTypes) {
                    switch (slotType) {
                        case ICC1:
                        {
                            // Readers are fetched from the service on every call; a null reader
                            // means the slot is unavailable and it is skipped rather than treated
                            // as an error.
                            IccCardReader icReader = MainAction.getAction().getService()
                                    .getIccCardReader(1);
                            if (icReader != null) {
                                icReader.stopSearch();
                            }
                            break;
                        }
                        case ICC2:
                        {
                            IccCardReader icReader = MainAction.getAction().getService()
                                    .getIccCardReader(2);
                            if (icReader != null) {
                                icReader.stopSearch();
                            }
                            break;
                        }
                        case ICC3:
                        {
                            IccCardReader icReader = MainAction.getAction().getService()
                                    .getIccCardReader(3);
                            if (icReader != null) {
                                icReader.stopSearch();
                            }
                            break;
                        }
                        case RF:
                        {
                            // RF uses IC reader index 7, the same index the read action uses for
                            // this slot.
                            IccCardReader icReader = MainAction.getAction().getService()
                                    .getIccCardReader(7);
                            if (icReader != null) {
                                icReader.stopSearch();
                            }
                            break;
                        }
                        case SWIPE:
                            // Called without a null check, so this branch relies on the service
                            // returning a magnetic reader.
                            MagCardReader reader = MainAction.getAction().getService()
                                    .getMagCardReader();
                            reader.stopSearch();
                            break;
                    }
                }

            } else {
                // Stop-all path: the magnetic reader first, then IC indexes 1, 2, 3 and 7, then 4,
                // 5 and 6, each IC reader skipped when the service returns null.
                MagCardReader reader = MainAction.getAction().getService().getMagCardReader();
                reader.stopSearch();
                IccCardReader cpuReader = MainAction.getAction().getService()
                        .getIccCardReader(1);
                if (cpuReader != null) {
                    cpuReader.stopSearch();
                }

                IccCardReader sleReader = MainAction.getAction().getService()
                        .getIccCardReader(2);
                if (sleReader != null) {
                    sleReader.stopSearch();
                }
                sleReader = MainAction.getAction().getService()
                        .getIccCardReader(3);
                if (sleReader != null) {
                    sleReader.stopSearch();
                }
                sleReader = MainAction.getAction().getService()
                        .getIccCardReader(7);
                if (sleReader != null) {
                    sleReader.stopSearch();
                }


                // Indexes 4 to 6 have no matching CardSlotTypeEnum case above, so only this path
                // stops them.
                IccCardReader reader4 = MainAction.getAction().getService()
                        .getIccCardReader(4);
                IccCardReader reader5 = MainAction.getAction().getService()
                        .getIccCardReader(5);
                IccCardReader reader6 = MainAction.getAction().getService()
                        .getIccCardReader(6);
                if (reader4 != null) {
                    reader4.stopSearch();
                }
                if (reader5 != null) {
                    reader5.stopSearch();
                }
                if (reader6 != null) {
                    reader6.stopSearch();
                }
            }
        } catch (RemoteException e) {
            // A RemoteException from any reader aborts the rest of the sequence, so readers later
            // in the order are not stopped by this call.
            throw new CallServiceException();
        }

    }
}
