/*
 * Defines the callback interface the printer service uses to report an error or completion, with
 * code 1 for onError and code 2 for onFinish. A listener extending Stub is passed to
 * AidlPrinter.startPrinter. On the service side asInterface wraps the received binder, and each
 * callback becomes a blocking transaction back to the Stub. The Stub checks the token, unpacks the
 * arguments and invokes the implementation.
 */
package com.newland.aidl.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlPrinterListener extends IInterface {
    void onError(int errorCode, String message)
            throws RemoteException;

    void onFinish() throws RemoteException;

    public static abstract class Stub extends Binder
            implements AidlPrinterListener {
        private static final String DESCRIPTOR = "com.newland.aidl.printer.AidlPrinterListener";
        static final int TRANSACTION_onError = 1;
        static final int TRANSACTION_onFinish = 2;

        public Stub() {
            attachInterface(this, "com.newland.aidl.printer.AidlPrinterListener");
        }

        /**
         * A null binder gives null. A binder in this process returns the Stub itself, so callbacks
         * are direct method calls with no parceling; otherwise the result is a proxy.
         */
        public static AidlPrinterListener asInterface(IBinder remote) {
            if (remote == null) {
                return null;
            }
            IInterface localInterface = remote.queryLocalInterface("com.newland.aidl.printer.AidlPrinterListener");
            if ((localInterface != null) && ((localInterface instanceof AidlPrinterListener))) {
                return (AidlPrinterListener) localInterface;
            }
            return new PrinterListenerProxy(remote);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Code 1 checks the token, then reads the int code before the message, the same order the
         * proxy writes them.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // Answers a descriptor query without checking the token.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.newland.aidl.printer.AidlPrinterListener");
                    return true;
                case 1:
                    data.enforceInterface("com.newland.aidl.printer.AidlPrinterListener");
                    onError(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                // Code 2 drops out of the switch and is handled below as onFinish.
                case 2:
            }
            data.enforceInterface("com.newland.aidl.printer.AidlPrinterListener");
            onFinish();
            reply.writeNoException();
            return true;
        }

        private static class PrinterListenerProxy implements AidlPrinterListener {
            private IBinder binder;

            PrinterListenerProxy(IBinder remote) {
                this.binder = remote;
            }

            public IBinder asBinder() {
                return this.binder;
            }

            /**
             * Flags 0 makes the caller wait until the listener's onError returns, and an exception
             * reported in the reply is rethrown by readException.
             */
            public void onError(int errorCode, String message)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.printer.AidlPrinterListener");
                    data.writeInt(errorCode);
                    data.writeString(message);
                    this.binder.transact(1, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Takes no arguments, so the parcel carries only the interface token.
             */
            public void onFinish()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.printer.AidlPrinterListener");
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
