/*
 * Defines a Binder callback that reports a single int status. A caller holding an IBinder gets an
 * instance through Stub.asInterface; across processes that instance is CashGettedListenerProxy,
 * which sends the int as transaction 1. The process that created the Stub subclass receives it in
 * onTransact and forwards it to gettedStatus.
 */
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnCashGettedLinstener extends IInterface {
    void gettedStatus(int type) throws RemoteException;
    public abstract static class Stub extends Binder implements
            OnCashGettedLinstener {

        /**
         * Holds only the remote binder and keeps no other state, so every call is a fresh
         * transaction.
         */
        private static class CashGettedListenerProxy implements
                OnCashGettedLinstener {
            private IBinder remote;

            CashGettedListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public void gettedStatus(int status) throws RemoteException

            {
                Parcel obtain = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener");
                    obtain.writeInt(status);
                    // Blocks until the receiver's gettedStatus has returned, because flags 0
                    // requests a two-way call. A RemoteException from transact reaches the caller
                    // after the finally block runs.
                    this.remote.transact(1, obtain, reply, 0);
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

        /**
         * attachInterface registers this object under the descriptor, which is what lets
         * queryLocalInterface in asInterface return it directly to in-process callers.
         */
        public Stub() {
            attachInterface(this,
                    "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener");
        }

        public static OnCashGettedLinstener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder
                    .queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof OnCashGettedLinstener)) ? new CashGettedListenerProxy(
                    iBinder)
                    : (OnCashGettedLinstener) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data,
                Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener");
                    // The argument is read with readInt from the same position the proxy wrote it,
                    // straight after the token.
                    gettedStatus(data.readInt());
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
