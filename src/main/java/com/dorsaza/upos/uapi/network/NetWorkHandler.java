package com.dorsaza.upos.uapi.network;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface NetWorkHandler extends IInterface {
    boolean open(int type, NetWorkListener listener) throws RemoteException;

    boolean close(int type, NetWorkListener listener) throws RemoteException;

    void ping(String host, int timeout, NetWorkListener listener) throws RemoteException;

    void scanWifi(NetWorkListener listener) throws RemoteException;

    int setNetworkConfig(Bundle config) throws RemoteException;
}
