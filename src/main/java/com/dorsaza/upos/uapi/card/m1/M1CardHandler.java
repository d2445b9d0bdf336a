package com.dorsaza.upos.uapi.card.m1;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface M1CardHandler extends IInterface {
    int authority(int keyType, int blkNo, byte[] pwd, byte[] serialNo) throws RemoteException;

    int readBlock(int blkNo, byte[] blkData) throws RemoteException;

    int writeBlock(int blkNo, byte[] blkData) throws RemoteException;

    int operateBlock(int operateType, int blkNo, byte[] data, int value) throws RemoteException;
}
