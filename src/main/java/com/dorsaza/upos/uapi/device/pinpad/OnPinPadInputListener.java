package com.dorsaza.upos.uapi.device.pinpad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback that the device service calls into the app.
 */
public interface OnPinPadInputListener extends IInterface {
    void onSendKey(byte key) throws RemoteException;

    void onInputResult(int result, byte[] pinBlock) throws RemoteException;

    abstract class Stub extends Binder implements OnPinPadInputListener {
        private static final String DESCRIPTOR = "com.dorsaza.upos.uapi.device.pinpad.OnPinPadInputListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
