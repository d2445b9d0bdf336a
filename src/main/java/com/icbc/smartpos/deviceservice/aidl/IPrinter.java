package com.icbc.smartpos.deviceservice.aidl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the terminal's IPrinter service.
 */
public interface IPrinter extends IInterface {
    int getStatus() throws RemoteException;

    void setGray(int gray) throws RemoteException;

    void addImage(Bundle format, byte[] imageData) throws RemoteException;

    void feedLine(int lines) throws RemoteException;

    void startPrint(PrinterListener listener) throws RemoteException;

    void startPrint(IPrinterListener listener) throws RemoteException;
}
