/*
 * Defines a one-method Binder callback that carries a status and an error code between processes.
 * Calls go through AlarmListenerProxy, which writes the two ints in order and sends transaction 1.
 * They arrive in Stub.onTransact, which reads them back in the same order and calls status on the
 * implementing subclass.
 */
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnAlarmListerner extends IInterface {
    void status(int status, int errorCode) throws RemoteException;

    public abstract static class Stub extends Binder implements
            OnAlarmListerner {
        private static class AlarmListenerProxy implements OnAlarmListerner {
            private IBinder remote;

            AlarmListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void status(int status, int errorCode)
                    throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner");
                    // The two ints are positional: the receiver reads status first and errorCode
                    // second, so swapping these writes would swap the values the callback sees.
                    obtain.writeInt(status);
                    obtain.writeInt(errorCode);
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows an exception the receiver recorded in the reply; when the reply
                    // holds writeNoException, it returns normally.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this,
                    "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner");
        }

        /**
         * Returns null for a null binder. It returns the object itself when the binder lives in
         * this process and implements the interface, and a new proxy otherwise, so same-process
         * callbacks skip parceling entirely.
         */
        public static OnAlarmListerner asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder
                    .queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof OnAlarmListerner)) ? new AlarmListenerProxy(
                    iBinder)
                    : (OnAlarmListerner) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data,
                Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner");
                    status(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
