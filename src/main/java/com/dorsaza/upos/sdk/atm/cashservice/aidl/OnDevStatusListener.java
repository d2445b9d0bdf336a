/*
 * Defines a Binder callback that delivers one Bundle; it is the listener type
 * CashServiceManager.getDevStatus forwards to the service. Because the Bundle may be null, the
 * proxy writes a presence flag first: either 1 followed by the Bundle's contents, or 0 alone.
 * onTransact reads the flag and rebuilds the Bundle with Bundle.CREATOR only when the flag is
 * non-zero; otherwise it passes null to showResult.
 */
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnDevStatusListener extends IInterface {
    void showResult(Bundle bundle) throws RemoteException;

    public abstract static class Stub extends Binder implements
            OnDevStatusListener {
        private static class DevStatusListenerProxy implements
                OnDevStatusListener {
            private IBinder remote;

            DevStatusListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void showResult(Bundle bundle)
                    throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener");
                    // The flag and the Bundle body must stay in this order. Reading the flag first
                    // is what stops createFromParcel from consuming bytes that were never written
                    // for a null bundle.
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain,0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows in the caller any exception the receiver recorded; only after that
                    // does the finally block recycle both parcels.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this,
                    "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener");
        }

        public static OnDevStatusListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder
                    .queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener");
            // Same-process callers get the Stub subclass itself, so showResult receives the
            // caller's original Bundle object, with no flag and no parcel copy involved.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof OnDevStatusListener)) ? new DevStatusListenerProxy(
                    iBinder)
                    : (OnDevStatusListener) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data,
                Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener");
                    // Any non-zero flag counts as present, so the check also accepts values other
                    // than the proxy's 1.
                    showResult(data.readInt() != 0 ? Bundle.CREATOR
                            .createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
