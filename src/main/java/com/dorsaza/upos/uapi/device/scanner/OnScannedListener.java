package com.dorsaza.upos.uapi.device.scanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback that the device service calls into the app.
 */
public interface OnScannedListener extends IInterface {
    void onScanResult(int code, byte[] data) throws RemoteException;

    abstract class Stub extends Binder implements OnScannedListener {
        private static final String DESCRIPTOR = "com.dorsaza.upos.uapi.device.scanner.OnScannedListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
