/*
 * Defines a Binder callback interface with four pin-pad events: key down, pin result, error and
 * cancel. The receiving side extends Stub, whose onTransact maps each incoming transaction code to
 * one of the abstract methods. A sender gets an AidlPinpadListener from asInterface and, when the
 * binder is remote, calls go through PinpadListenerProxy, which packs the arguments into a parcel
 * and sends it with the matching code. The proxy and the stub must agree on each code (1
 * onKeyDown, 2 onPinRslt, 3 onError, 4 onCancel) and on the order in which arguments are written
 * and read.
 */
package com.newland.aidl.pinpad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlPinpadListener extends IInterface {
    void onCancel() throws RemoteException;

    void onError(int errorCode, String message)
            throws RemoteException;

    void onKeyDown(int code, int value)
            throws RemoteException;

    void onPinRslt(byte[] pinBlock)
            throws RemoteException;

    public static abstract class Stub extends Binder
            implements AidlPinpadListener {
        /**
         * Registers this object under the descriptor so that queryLocalInterface in the same
         * process finds it and asInterface can skip the proxy.
         */
        public Stub() {
            attachInterface(this, "com.newland.aidl.pinpad.AidlPinpadListener");
        }

        /**
         * Returns null for a null binder. Returns the object itself when the binder lives in this
         * process and implements the interface. Otherwise it returns a proxy that forwards each
         * call across Binder, so callers must handle a null result.
         */
        public static AidlPinpadListener asInterface(IBinder remote) {
            if (remote == null) {
                return null;
            }
            IInterface localInterface = remote.queryLocalInterface("com.newland.aidl.pinpad.AidlPinpadListener");
            if ((localInterface != null) && ((localInterface instanceof AidlPinpadListener))) {
                return (AidlPinpadListener) localInterface;
            }
            return new PinpadListenerProxy(remote);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each numbered case checks the caller's interface token first, reads the arguments in the
         * order the proxy wrote them, calls the listener method and writes an empty success
         * header. Unknown codes go to Binder's default handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // Answers a descriptor query without checking the interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.newland.aidl.pinpad.AidlPinpadListener");
                    return true;
                case 4:
                    data.enforceInterface("com.newland.aidl.pinpad.AidlPinpadListener");
                    onCancel();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.newland.aidl.pinpad.AidlPinpadListener");
                    // The int is read before the string, the same order the proxy's onError writes
                    // them.
                    onError(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.newland.aidl.pinpad.AidlPinpadListener");
                    onPinRslt(data.createByteArray());
                    reply.writeNoException();
                    return true;
                // Code 1 leaves the switch and is handled below as onKeyDown; every other code
                // returns inside the switch.
                case 1:
            }
            data.enforceInterface("com.newland.aidl.pinpad.AidlPinpadListener");
            onKeyDown(data.readInt(), data.readInt());
            reply.writeNoException();
            return true;
        }

        /**
         * Sending side of the interface: each method writes the token and its arguments into a
         * fresh parcel and sends it with flags 0, so the call waits for the reply. Any exception
         * the remote side reported in the reply is rethrown.
         */
        private static class PinpadListenerProxy implements AidlPinpadListener {
            private IBinder binder;

            PinpadListenerProxy(IBinder remote) {
                this.binder = remote;
            }

            public IBinder asBinder() {
                return this.binder;
            }

            public void onCancel()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.pinpad.AidlPinpadListener");
                    this.binder.transact(4, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onError(int errorCode, String message)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.pinpad.AidlPinpadListener");
                    data.writeInt(errorCode);
                    data.writeString(message);
                    this.binder.transact(3, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onKeyDown(int code, int value)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.pinpad.AidlPinpadListener");
                    data.writeInt(code);
                    data.writeInt(value);
                    this.binder.transact(1, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onPinRslt(byte[] pinBlock)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.pinpad.AidlPinpadListener");
                    // A null pinBlock is written as a null array and reaches the stub's onPinRslt
                    // as null.
                    data.writeByteArray(pinBlock);
                    this.binder.transact(2, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
