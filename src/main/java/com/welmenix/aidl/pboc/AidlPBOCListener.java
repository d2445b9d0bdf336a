package com.welmenix.aidl.pboc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder callback that the terminal's service calls into the app.
 */
public interface AidlPBOCListener extends IInterface {
    abstract class Stub extends Binder implements AidlPBOCListener {
        private static final String DESCRIPTOR = "com.welmenix.aidl.pboc.AidlPBOCListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Only an object living in this process can be used; the terminal's own service is not part
         * of this app, so a foreign binder gives null.
         */
        public static AidlPBOCListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof AidlPBOCListener ? (AidlPBOCListener) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
