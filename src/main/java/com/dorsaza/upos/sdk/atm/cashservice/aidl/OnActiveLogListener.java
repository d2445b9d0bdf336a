/*
 * Defines a Binder callback that delivers an active-log result, as a count plus a LogObject array,
 * across processes. The sender uses the private proxy, which packs the arguments into a Parcel and
 * issues transaction 1. The receiver extends Stub and implements getActiveLog, which onTransact
 * calls after unpacking the same fields in the same order.
 */
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorsaza.upos.sdk.atm.cashservice.bean.LogObject;

public interface OnActiveLogListener extends IInterface {

    void getActiveLog(int logLength, LogObject[] logObjArray)
            throws RemoteException;

    public abstract static class Stub extends Binder implements
            OnActiveLogListener {
        /**
         * Wraps a remote IBinder. asInterface creates one only when the binder is not a local
         * object of this interface.
         */
        private static class ActiveLogListenerProxy implements
                OnActiveLogListener {
            private IBinder remote;

            ActiveLogListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void getActiveLog(int logLength, LogObject[] logObjArray)
                    throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The descriptor written first must equal the string that onTransact enforces;
                    // otherwise the receiver rejects the call with a SecurityException.
                    obtain.writeInterfaceToken("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener");
                    obtain.writeInt(logLength);
                    // writeTypedArray writes the length and then each element with a presence
                    // marker. A null array is written as -1, and createTypedArray reads it back as
                    // null.
                    obtain.writeTypedArray(logObjArray, 0);
                    // Flags 0 makes the call synchronous, so the sender blocks until the
                    // receiver's getActiveLog returns.
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    // Both pooled parcels are returned in the finally block, so they are released
                    // even when transact or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this,
                    "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener");
        }

        public static OnActiveLogListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder
                    .queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof OnActiveLogListener)) ? new ActiveLogListenerProxy(
                    iBinder)
                    : (OnActiveLogListener) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data,
                Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener");
                    getActiveLog(data.readInt(),
                            data.createTypedArray(LogObject.CREATOR));
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
