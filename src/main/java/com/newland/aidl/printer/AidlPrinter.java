/*
 * Defines a Binder interface for a printer service. addText, addPicture, addBarCode and addQrCode
 * add content, each with an optional Bundle of format options. setSpace, paperSkip, setPaperSize
 * and Papercut take or return plain values, and startPrinter hands over an AidlPrinterListener
 * binder for callbacks. Stub receives transactions and dispatches them by codes 1 to 10 to the
 * abstract methods, while PrinterProxy marshals the same calls on the calling side. Both sides
 * must agree on each code and on the argument order. Nullable objects are preceded by an int flag,
 * and boolean results travel as int 1 or 0.
 */
package com.newland.aidl.printer;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlPrinter extends IInterface {
    void addBarCode(Bundle format, String barCode)
            throws RemoteException;

    void addPicture(Bundle format, Bitmap bitmap)
            throws RemoteException;

    void addQrCode(Bundle format, String qrCode)
            throws RemoteException;

    void addText(Bundle format, String text)
            throws RemoteException;

    void paperSkip(int length)
            throws RemoteException;

    void setSpace(int space)
            throws RemoteException;

    void startPrinter(AidlPrinterListener listener)
            throws RemoteException;

    int getStatus()
            throws RemoteException;

    boolean Papercut()
            throws RemoteException;

    boolean setPaperSize(int size)
            throws RemoteException;

    public static abstract class Stub extends Binder
            implements AidlPrinter {
        /**
         * Registers the descriptor so that asInterface in the same process returns this object
         * directly.
         */
        public Stub() {
            attachInterface(this, "com.newland.aidl.printer.AidlPrinter");
        }

        /**
         * Returns null for a null binder, this object when it lives in the same process, and
         * otherwise a PrinterProxy wrapping the remote binder.
         */
        public static AidlPrinter asInterface(IBinder remote) {
            if (remote == null) {
                return null;
            }
            IInterface localInterface = remote.queryLocalInterface("com.newland.aidl.printer.AidlPrinter");
            if ((localInterface != null) && ((localInterface instanceof AidlPrinter))) {
                return (AidlPrinter) localInterface;
            }
            return new PrinterProxy(remote);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Every numbered case enforces the interface token before reading, so a parcel written for
         * another interface is rejected. Unknown codes fall to Binder's default handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Shared by cases 1 to 4 and stays null when the caller's flag int is 0, so the
            // implementation then receives a null format. Only one case runs per call, so no value
            // carries over between calls.
            Bundle bundle = null;
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // Answered without checking the token.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.newland.aidl.printer.AidlPrinter");
                    return true;
                case 1:
                    data.enforceInterface("com.newland.aidl.printer.AidlPrinter");
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    addText(bundle, data.readString());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.newland.aidl.printer.AidlPrinter");
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    // The Bundle is read first, then a second flag decides whether a Bitmap
                    // follows; the proxy writes them in that same order.
                    addPicture(bundle, data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.newland.aidl.printer.AidlPrinter");
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    addBarCode(bundle, data.readString());
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.newland.aidl.printer.AidlPrinter");
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    addQrCode(bundle, data.readString());
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.newland.aidl.printer.AidlPrinter");
                    setSpace(data.readInt());
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.newland.aidl.printer.AidlPrinter");
                    paperSkip(data.readInt());
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("com.newland.aidl.printer.AidlPrinter");
                    // asInterface turns the received binder into a listener. A null binder gives a
                    // null listener, and a binder from another process gives a proxy, so the
                    // implementation's callbacks become outgoing transactions.
                    startPrinter(com.newland.aidl.printer.AidlPrinterListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface("com.newland.aidl.printer.AidlPrinter");
                    int status = getStatus();
                    reply.writeNoException();
                    // The exception header must come before the result, because the proxy calls
                    // readException before readInt.
                    reply.writeInt(status);
                    return true;
                case 9:
                    data.enforceInterface("com.newland.aidl.printer.AidlPrinter");
                    boolean cut = Papercut();
                    reply.writeNoException();
                    // The boolean goes out as 1 or 0, and the proxy treats any nonzero value as
                    // true.
                    reply.writeInt(cut ? 1 : 0);
                    return true;
                // Code 10 leaves the switch and is handled below as setPaperSize.
                case 10:
            }
            data.enforceInterface("com.newland.aidl.printer.AidlPrinter");
            boolean sizeSet = setPaperSize(data.readInt());
            reply.writeNoException();
            reply.writeInt(sizeSet ? 1 : 0);
            return true;
        }

        /**
         * Calling side of the interface: each method obtains two parcels, writes the token and
         * arguments, and sends them with flags 0 so the thread blocks until the service replies.
         * It rethrows any exception reported in the reply and recycles both parcels in finally.
         */
        private static class PrinterProxy implements AidlPrinter {
            private IBinder binder;

            PrinterProxy(IBinder remote) {
                this.binder = remote;
            }

            public boolean Papercut()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.printer.AidlPrinter");
                    this.binder.transact(9, data, reply, 0);
                    reply.readException();
                    // Reads the int written after the exception header; for example, 1 gives true
                    // and 0 gives false.
                    int result = reply.readInt();
                    return result != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void addBarCode(Bundle format, String barCode)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.printer.AidlPrinter");
                    // Writes flag 1 followed by the Bundle's contents, or flag 0 alone for null,
                    // matching the stub's readInt check.
                    if (format != null) {
                        data.writeInt(1);
                        format.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(barCode);
                    // Code 3 must match the addBarCode case in Stub.onTransact.
                    this.binder.transact(3, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void addPicture(Bundle format, Bitmap bitmap)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.printer.AidlPrinter");
                    if (format != null) {
                        data.writeInt(1);
                        format.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Second flag, for the bitmap. The bitmap's contents go into the same parcel,
                    // so transact throws if the whole parcel exceeds the Binder transaction
                    // buffer.
                    if (bitmap != null) {
                        data.writeInt(1);
                        bitmap.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.binder.transact(2, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void addQrCode(Bundle format, String qrCode)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.printer.AidlPrinter");
                    if (format != null) {
                        data.writeInt(1);
                        format.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(qrCode);
                    this.binder.transact(4, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void addText(Bundle format, String text)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.printer.AidlPrinter");
                    if (format != null) {
                        data.writeInt(1);
                        format.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(text);
                    this.binder.transact(1, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the wrapped remote binder, so passing this proxy on through Binder hands
             * over the service's own binder.
             */
            public IBinder asBinder() {
                return this.binder;
            }

            public int getStatus()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.printer.AidlPrinter");
                    this.binder.transact(8, data, reply, 0);
                    reply.readException();
                    // Status arrives as a raw int whose values are set by the service
                    // implementation.
                    int status = reply.readInt();
                    return status;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void paperSkip(int length)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.printer.AidlPrinter");
                    data.writeInt(length);
                    this.binder.transact(6, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean setPaperSize(int size)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.printer.AidlPrinter");
                    data.writeInt(size);
                    this.binder.transact(10, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    return result != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setSpace(int space)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.printer.AidlPrinter");
                    data.writeInt(space);
                    this.binder.transact(5, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void startPrinter(AidlPrinterListener listener)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.newland.aidl.printer.AidlPrinter");
                    // Sends the listener's binder rather than the object; a Stub listener returns
                    // itself here, so the service can call it back across processes. A null
                    // listener is written as a null binder.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.binder.transact(7, data, reply, 0);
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
