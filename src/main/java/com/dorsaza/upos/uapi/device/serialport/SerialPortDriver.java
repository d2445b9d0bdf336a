package com.dorsaza.upos.uapi.device.serialport;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface SerialPortDriver extends IInterface {
    int connect(String address) throws RemoteException;

    int disconnect() throws RemoteException;

    int send(byte[] data, int length) throws RemoteException;

    int recv(byte[] buffer, int length, long timeout) throws RemoteException;

    void clrBuffer() throws RemoteException;
}
