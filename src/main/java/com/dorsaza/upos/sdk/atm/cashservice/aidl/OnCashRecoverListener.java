/*
 * Defines a single-method Binder callback carrying one int status; it is the listener type that
 * CashServiceManager.cashRecover hands to the service. The proxy writes the descriptor and the int
 * into a pooled Parcel and sends transaction 1. The Stub verifies the descriptor, reads the int,
 * calls status on its subclass, and then writes an empty success reply.
 */
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnCashRecoverListener extends IInterface {
    void status(int status) throws RemoteException;
    public abstract static class Stub extends Binder implements
            OnCashRecoverListener {

        private static class CashRecoverListenerProxy implements
                OnCashRecoverListener {
            private IBinder remote;

            CashRecoverListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public void status(int status) throws RemoteException {
                // Parcel.obtain draws from a pool. Each parcel must be recycled exactly once, as
                // done below, and must not be touched afterwards.
                Parcel obtain = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener");
                    obtain.writeInt(status);
                    this.remote.transact(1, obtain, reply, 0);
                    // readException rethrows any exception recorded in the reply; after
                    // writeNoException it returns normally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    obtain.recycle();
                }
            }

            public IBinder asBinder() {
                return this.remote;
            }
        }

        public Stub() {
            attachInterface(this,
                    "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener");
        }

        /**
         * A null binder yields null rather than a proxy, so callers must check the result before
         * calling status.
         */
        public static OnCashRecoverListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder
                    .queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof OnCashRecoverListener)) ? new CashRecoverListenerProxy(
                    iBinder)
                    : (OnCashRecoverListener) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data,
                Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener");
                    status(data.readInt());
                    // writeNoException marks the reply as successful, which is what lets the
                    // proxy's readException return without throwing.
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
