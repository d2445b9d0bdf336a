package com.dorsaza.upos.uapi.device.scanner;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface InnerScanner extends IInterface {
    void initScanner(Bundle config) throws RemoteException;

    void startScan(int timeout, OnScannedListener listener) throws RemoteException;

    void stopScan() throws RemoteException;
}
