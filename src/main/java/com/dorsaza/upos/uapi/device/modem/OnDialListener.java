package com.dorsaza.upos.uapi.device.modem;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback that the device service calls into the app.
 */
public interface OnDialListener extends IInterface {
    void onConnectResult(int code) throws RemoteException;

    abstract class Stub extends Binder implements OnDialListener {
        private static final String DESCRIPTOR = "com.dorsaza.upos.uapi.device.modem.OnDialListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
