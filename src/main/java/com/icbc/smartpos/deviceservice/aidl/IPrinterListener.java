package com.icbc.smartpos.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback that the terminal's service calls into the app.
 */
public interface IPrinterListener extends IInterface {
    void onStart() throws RemoteException;

    void onFinish() throws RemoteException;

    void onError(int code, String message) throws RemoteException;

    abstract class Stub extends Binder implements IPrinterListener {
        private static final String DESCRIPTOR = "com.icbc.smartpos.deviceservice.aidl.IPrinterListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
