package com.icbc.smartpos.transservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback that the terminal's service calls into the app.
 */
public interface TransHandler extends IInterface {
    void onFinish(Bundle baseResult, Bundle transData, Bundle extraInfo) throws RemoteException;

    abstract class Stub extends Binder implements TransHandler {
        private static final String DESCRIPTOR = "com.icbc.smartpos.transservice.aidl.TransHandler";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
