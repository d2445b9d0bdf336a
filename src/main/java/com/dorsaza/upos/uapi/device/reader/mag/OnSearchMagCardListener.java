package com.dorsaza.upos.uapi.device.reader.mag;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback that the device service calls into the app.
 */
public interface OnSearchMagCardListener extends IInterface {
    void onSearchResult(int retCode, MagCardInfoEntity magCardData) throws RemoteException;

    abstract class Stub extends Binder implements OnSearchMagCardListener {
        private static final String DESCRIPTOR = "com.dorsaza.upos.uapi.device.reader.mag.OnSearchMagCardListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
