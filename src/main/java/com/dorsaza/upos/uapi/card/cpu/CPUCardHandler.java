package com.dorsaza.upos.uapi.card.cpu;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface CPUCardHandler extends IInterface {
    boolean setPowerOn(byte[] atr) throws RemoteException;

    void setPowerOff() throws RemoteException;

    boolean active() throws RemoteException;

    void halt() throws RemoteException;

    int exchangeAPDUCmd(APDUCmd cmd) throws RemoteException;
}
