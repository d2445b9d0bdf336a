/*
 * Defines a Binder callback for a dispense outcome: a result code, a status string and a
 * CASSETTEINFO array. CashDispenseListenerProxy serialises these three values into a Parcel and
 * sends transaction 1 synchronously. Stub.onTransact checks the descriptor, rebuilds the values
 * using CASSETTEINFO.CREATOR, and passes them to showResult on the implementing subclass.
 */
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEINFO;

public interface OnCashDispenseListener extends IInterface {
    void showResult(int result, String status, CASSETTEINFO[] CASSTTEINFO)
            throws RemoteException;

    public abstract static class Stub extends Binder implements
            OnCashDispenseListener {
        private static class CashDispenseListenerProxy implements
                OnCashDispenseListener {
            private IBinder remote;

            CashDispenseListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void showResult(int result, String status,
                    CASSETTEINFO[] CASSTTEINFO) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener");
                    obtain.writeInt(result);
                    // writeString accepts a null status, and it arrives as null from readString on
                    // the other side.
                    obtain.writeString(status);
                    // writeTypedArray requires CASSETTEINFO to be Parcelable, matching the CREATOR
                    // used on read. Each element is written with writeToParcel flags 0.
                    obtain.writeTypedArray(CASSTTEINFO, 0);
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
                    "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener");
        }

        public static OnCashDispenseListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder
                    .queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof OnCashDispenseListener)) ? new CashDispenseListenerProxy(
                    iBinder)
                    : (OnCashDispenseListener) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data,
                Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // enforceInterface reads the token the proxy wrote and throws
                    // SecurityException on a mismatch, so a parcel built for another interface
                    // never reaches showResult.
                    data.enforceInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener");
                    showResult(data.readInt(), data.readString(),
                            data.createTypedArray(CASSETTEINFO.CREATOR));
                    reply.writeNoException();
                    return true;
                // Answers the framework's descriptor query with the same string used as the token,
                // which lets callers check which interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener");
                    return true;
                default:
                    // Any other code goes to Binder's default handling, which returns false for
                    // codes it does not recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
