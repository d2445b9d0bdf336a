/*
 * Defines a Binder callback that delivers a result code and a status string; it is the listener
 * type CashServiceManager.getCashSNR forwards to the service. CashSNRListenerProxy packs the int
 * and then the String into a Parcel and makes a blocking transaction 1. Stub.onTransact validates
 * the descriptor, unpacks the values in the same order and calls showResult. INTERFACE_TRANSACTION
 * returns the descriptor, and other codes fall through to Binder.
 */
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnCashSNRListener extends IInterface {
    void showResult(int result, String status) throws RemoteException;

    public abstract static class Stub extends Binder implements
            OnCashSNRListener {
        /**
         * Used only when asInterface finds no matching local implementation, that is, when the
         * binder belongs to another process or exposes a different interface.
         */
        private static class CashSNRListenerProxy implements
                OnCashSNRListener {
            private IBinder remote;

            CashSNRListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void showResult(int result, String status)
                    throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener");
                    obtain.writeInt(result);
                    // Written after the int because onTransact calls readInt before readString. A
                    // null status round-trips as null.
                    obtain.writeString(status);
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this,
                    "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener");
        }

        public static OnCashSNRListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder
                    .queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener");
            // The instanceof test guards the cast, so a local interface of another type gets a
            // proxy instead of causing a ClassCastException.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof OnCashSNRListener)) ? new CashSNRListenerProxy(
                    iBinder) : (OnCashSNRListener) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data,
                Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener");
                    showResult(data.readInt(), data.readString());
                    // The reply holds only the no-exception marker, because showResult has no
                    // return value to send back.
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
