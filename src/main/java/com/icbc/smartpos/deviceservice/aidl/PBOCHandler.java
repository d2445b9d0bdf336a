package com.icbc.smartpos.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder callback that the terminal's service calls into the app.
 */
public interface PBOCHandler extends IInterface {
    abstract class Stub extends Binder implements PBOCHandler {
        private static final String DESCRIPTOR = "com.icbc.smartpos.deviceservice.aidl.PBOCHandler";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Only an object living in this process can be used; the terminal's own service is not part
         * of this app, so a foreign binder gives null.
         */
        public static PBOCHandler asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof PBOCHandler ? (PBOCHandler) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
