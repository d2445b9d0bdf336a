/*
 * Defines a one-method Binder interface that sends an LED request of three ints across processes
 * and gets a boolean back. Stub.asInterface returns the local Stub when the binder lives in this
 * process; otherwise it wraps the binder in Proxy2. Proxy2 parcels the three ints under
 * transaction code 1. Stub.onTransact reads them back in the same order, calls ledOperation and
 * replies with 1 or 0.
 */
package com.welmenix.aidl.led;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlLED extends IInterface {

    abstract class Stub extends Binder implements AidlLED {

        public Stub() {
            // Registering under the descriptor string lets asInterface on this binder return this
            // object directly, so calls in the same process skip parceling.
            this.attachInterface(this, "com.welmenix.aidl.led.AidlLED");
        }

        public static AidlLED asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // This is non-null only for a binder in this process attached under the same
            // descriptor string. A remote binder gives null and falls through to a new Proxy2.
            IInterface iInterface = iBinder.queryLocalInterface("com.welmenix.aidl.led.AidlLED");
            if (iInterface != null && iInterface instanceof AidlLED) {
                return (AidlLED) iInterface;
            }
            return new Proxy2(iBinder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean result = false;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.welmenix.aidl.led.AidlLED");
                    return true;
                }
                // Code 1 must match the code Proxy2.ledOperation passes to transact, and the three
                // reads must follow its write order: first, second, third.
                case 1: {
                    data.enforceInterface("com.welmenix.aidl.led.AidlLED");
                    int first = data.readInt();
                    int second = data.readInt();
                    int third = data.readInt();
                    result = this.ledOperation(first, second, third);
                    // The no-exception marker has to come before the result, because the proxy
                    // calls readException before readInt.
                    reply.writeNoException();
                    int resultFlag = result ? 1 : 0;
                    reply.writeInt(resultFlag);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy2 implements AidlLED {
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean ledOperation(int first, int second, int third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    boolean ret = false;
                    data.writeInterfaceToken("com.welmenix.aidl.led.AidlLED");
                    data.writeInt(first);
                    data.writeInt(second);
                    data.writeInt(third);
                    // With flags 0 the call is synchronous, so the reply parcel is filled by the
                    // time transact returns.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    int value = reply.readInt();
                    // Any nonzero reply counts as true, so the stub's 1 gives true and 0 gives
                    // false.
                    if (value != 0) {
                        ret = true;
                    }
                    return ret;
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }

    boolean ledOperation(int first, int second, int third) throws RemoteException;

}
