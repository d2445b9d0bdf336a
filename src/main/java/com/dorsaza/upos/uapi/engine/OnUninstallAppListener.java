package com.dorsaza.upos.uapi.engine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback that the device service calls into the app.
 */
public interface OnUninstallAppListener extends IInterface {
    void onUninstallAppResult(int retCode) throws RemoteException;

    abstract class Stub extends Binder implements OnUninstallAppListener {
        private static final String DESCRIPTOR = "com.dorsaza.upos.uapi.engine.OnUninstallAppListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
