package com.dorsaza.upos.uapi.device.printer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface Printer extends IInterface {
    int initPrinter() throws RemoteException;

    void setConfig(Bundle config) throws RemoteException;

    int appendPrnStr(String text, int fontSize, boolean bold) throws RemoteException;

    int appendImage(Bitmap image) throws RemoteException;

    void feedPaper(int value, int unit) throws RemoteException;

    void cutPaper() throws RemoteException;

    int getStatus() throws RemoteException;

    void startPrint(OnPrintListener listener) throws RemoteException;
}
