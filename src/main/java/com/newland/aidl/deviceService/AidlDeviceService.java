package com.newland.aidl.deviceService;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the terminal's AidlDeviceService service.
 */
public interface AidlDeviceService extends IInterface {
    IBinder getPrinter() throws RemoteException;

    abstract class Stub extends Binder implements AidlDeviceService {
        private static final String DESCRIPTOR = "com.newland.aidl.deviceService.AidlDeviceService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Only an object living in this process can be used; the terminal's own service is not part
         * of this app, so a foreign binder gives null.
         */
        public static AidlDeviceService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof AidlDeviceService ? (AidlDeviceService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
