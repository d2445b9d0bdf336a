package com.dorsaza.upos.uapi.card.industry;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface IndustryCardHandler extends IInterface {
    boolean setPowerOn(byte[] atr) throws RemoteException;

    String getCardType() throws RemoteException;

    int exchangeIndustryCardCmd(IndustryCardCmd cmd) throws RemoteException;
}
