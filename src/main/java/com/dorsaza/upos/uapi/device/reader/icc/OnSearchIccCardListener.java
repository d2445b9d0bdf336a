package com.dorsaza.upos.uapi.device.reader.icc;

import android.os.Bundle;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback that the device service calls into the app.
 */
public interface OnSearchIccCardListener extends IInterface {
    void onSearchResult(int retCode, Bundle data) throws RemoteException;

    abstract class Stub extends Binder implements OnSearchIccCardListener {
        private static final String DESCRIPTOR = "com.dorsaza.upos.uapi.device.reader.icc.OnSearchIccCardListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
