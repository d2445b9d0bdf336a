package com.dorsaza.upos.uapi.device.modem;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface ModemDriver extends IInterface {
    void initModem(Bundle config) throws RemoteException;

    void connect(DialParam param, OnDialListener listener) throws RemoteException;

    void disconnect() throws RemoteException;

    boolean isConnected() throws RemoteException;

    int send(byte[] data) throws RemoteException;

    int recv(byte[] buffer) throws RemoteException;

    void clrBuffer() throws RemoteException;
}
