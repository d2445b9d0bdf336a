package com.icbc.smartpos.transservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the terminal's ITransService service.
 */
public interface ITransService extends IInterface {
    void startTrans(String transType, Bundle appInfo, Bundle transData, TransHandler handler) throws RemoteException;

    abstract class Stub extends Binder implements ITransService {
        private static final String DESCRIPTOR = "com.icbc.smartpos.transservice.aidl.ITransService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Only an object living in this process can be used; the terminal's own service is not part
         * of this app, so a foreign binder gives null.
         */
        public static ITransService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ITransService ? (ITransService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
