package com.dorsaza.upos.uapi.device.reader.icc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface IccCardReader extends IInterface {
    void searchCard(OnSearchIccCardListener listener, int timeout, String[] cardTypes) throws RemoteException;

    void stopSearch() throws RemoteException;

    boolean isCardExists() throws RemoteException;

    boolean setupReaderConfig(Bundle config) throws RemoteException;
}
