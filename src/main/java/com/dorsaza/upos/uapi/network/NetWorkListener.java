package com.dorsaza.upos.uapi.network;

import android.os.Bundle;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback that the device service calls into the app.
 */
public interface NetWorkListener extends IInterface {
    void onOpenResult(int result) throws RemoteException;

    void onCloseResult(int result) throws RemoteException;

    void onPingResult(int result) throws RemoteException;

    void onScanWifiResult(int result, Bundle data) throws RemoteException;

    abstract class Stub extends Binder implements NetWorkListener {
        private static final String DESCRIPTOR = "com.dorsaza.upos.uapi.network.NetWorkListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
