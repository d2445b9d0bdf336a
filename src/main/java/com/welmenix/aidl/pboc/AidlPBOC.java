/*
 * Defines a Binder interface for driving a card payment flow from another process. It covers
 * starting a transfer with a listener, cancelling card checks or PIN entry, and sending answers
 * back: PIN, amount, EC switch, card and certificate confirmations, and application choice. It
 * also reads kernel data, passes online results and manages AID and CAPK entries. Stub.asInterface
 * gives callers either the local Stub or a Proxy2 that parcels each call. The proxy writes the
 * descriptor token and arguments in a fixed order and sends a numbered transaction;
 * Stub.onTransact checks the token, reads the same fields in the same order and calls the matching
 * abstract method, so both sides must agree on codes 1 to 17 and on every field order.
 */
package com.welmenix.aidl.pboc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlPBOC extends IInterface {
    /**
     * A Stub subclass in the serving process implements these methods. On a Proxy2 each call waits
     * until the remote side replies, and a RemoteException signals a failed transaction.
     */
    public abstract void cancelCheckCard() throws RemoteException;
    public abstract void cancelPinInput() throws RemoteException;
    public abstract void comfirmPinInput(byte[] pin) throws RemoteException;
    public abstract void confirmCardInfo(boolean isContinue) throws RemoteException;
    public abstract void confirmCerInfo(boolean isContinue) throws RemoteException;
    public abstract void confirmEcSwitch(int result) throws RemoteException;
    public abstract void endPboc(boolean online) throws RemoteException;
    public abstract int fetchErrorCode() throws RemoteException;
    public abstract String getAID() throws RemoteException;
    public abstract String getCAPK() throws RemoteException;
    public abstract void importAmount(long amount) throws RemoteException;
    public abstract byte[] readKernelData(String[] tags) throws RemoteException;
    public abstract void secondIssuance(OnlineResultData onlineResultData) throws RemoteException;
    public abstract void selectApplication(byte[] aid) throws RemoteException;
    /**
     * The listener is sent as its Binder rather than as data, so the serving side receives a live
     * reference to the caller's object.
     */
    public abstract void startTransfer(int channal, int moneyType, long amount, boolean candidateList, AidlPBOCListener listener) throws RemoteException;
    /**
     * updateAID and updateCAPK return the serving side's boolean, carried across the boundary as
     * an int where nonzero means true.
     */
    public abstract boolean updateAID(int aidIndex, String aid) throws RemoteException;
    public abstract boolean updateCAPK(int capkIndex, String capk) throws RemoteException;

    /**
     * Server-side base: subclasses implement the AidlPBOC methods, and onTransact unpacks incoming
     * parcels into calls on them.
     */
    public static abstract class Stub extends Binder implements AidlPBOC {

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface find it, so in-process
         * callers skip parceling entirely.
         */
        public Stub() {
            attachInterface(this, "com.welmenix.aidl.pboc.AidlPBOC");
        }

        /**
         * Cast an IBinder object into an com.welmenix.aidl.pboc.AidlPBOC interface,
         * generating a proxy if needed.
         */
        public static AidlPBOC asInterface(IBinder obj) {
            // A null binder yields null, so callers must check the result before using it.
            if (obj == null) {
                return null;
            }
            // This is non-null only when the binder lives in this process and was attached under
            // the same descriptor; calls then go straight to the Stub.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof AidlPBOC) {
                return (AidlPBOC) iin;
            }
            // Otherwise the binder is remote, and every call is marshalled through a new Proxy2
            // wrapping it.
            return new com.welmenix.aidl.pboc.AidlPBOC.Stub.Proxy2(obj);
        }

        /**
         * Each case mirrors one Proxy2 method. It checks the interface token, reads arguments in
         * the order the proxy wrote them and calls the implementation. It then writes a
         * no-exception marker followed by any result. Codes not listed go to Binder's default
         * handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
                // Answers the framework's descriptor query without a token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // The codes here are literals, and each must equal the matching TRANSACTION_
                // constant used by Proxy2, for example 17 for getCAPK.
                case 17: {
                    // enforceInterface throws a SecurityException if the caller's token is not
                    // DESCRIPTOR, so the implementation is not called for a parcel written for
                    // another interface.
                    data.enforceInterface(DESCRIPTOR);
                    String capk = this.getCAPK();
                    // writeNoException must come before the result, because the proxy calls
                    // readException before reading the string.
                    reply.writeNoException();
                    reply.writeString(capk);
                    return true;
                }
                case 16: {
                    data.enforceInterface(DESCRIPTOR);
                    String aid = this.getAID();
                    reply.writeNoException();
                    reply.writeString(aid);
                    return true;
                }
                case 15: {
                    data.enforceInterface(DESCRIPTOR);
                    int errorCode = this.fetchErrorCode();
                    reply.writeNoException();
                    reply.writeInt(errorCode);
                    return true;
                }
                // Reads the index and then the CAPK string, the order in which Proxy2.updateCAPK
                // writes them; the boolean result goes back as 1 or 0.
                case 14: {
                    data.enforceInterface(DESCRIPTOR);
                    int capkIndex = data.readInt();
                    String capk = data.readString();
                    boolean updated = this.updateCAPK(capkIndex, capk);
                    reply.writeNoException();
                    reply.writeInt(updated ? 1 : 0);
                    return true;
                }
                case 13: {
                    data.enforceInterface(DESCRIPTOR);
                    int aidIndex = data.readInt();
                    String aid = data.readString();
                    boolean updated = this.updateAID(aidIndex, aid);
                    reply.writeNoException();
                    reply.writeInt(updated ? 1 : 0);
                    return true;
                }
                case 12: {
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans arrive as ints, and any nonzero value counts as true, matching the
                    // proxy's 1 or 0.
                    boolean isOnline = data.readInt() != 0;
                    this.endPboc(isOnline);
                    reply.writeNoException();
                    return true;
                }
                case 11: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int says whether an OnlineResultData follows. Nonzero means
                    // unparcel it with its CREATOR, and zero means pass null, matching
                    // Proxy2.secondIssuance.
                    OnlineResultData onlineResultData = data.readInt() != 0 ? OnlineResultData.CREATOR.createFromParcel(data) : null;
                    this.secondIssuance(onlineResultData);
                    reply.writeNoException();
                    return true;
                }
                case 10: {
                    data.enforceInterface(DESCRIPTOR);
                    // The tag array is rebuilt from the parcel. The returned bytes are written
                    // with their length, so the proxy's createByteArray can size them.
                    byte[] kernelData = this.readKernelData(data.createStringArray());
                    reply.writeNoException();
                    reply.writeByteArray(kernelData);
                    return true;
                }
                case 9: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isContinue = data.readInt() != 0;
                    this.confirmCerInfo(isContinue);
                    reply.writeNoException();
                    return true;
                }
                case 8: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isContinue = data.readInt() != 0;
                    this.confirmCardInfo(isContinue);
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface(DESCRIPTOR);
                    this.cancelPinInput();
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray allocates an array of the sent length, or gives null if the
                    // proxy wrote a null array.
                    byte[] pin = data.createByteArray();
                    this.comfirmPinInput(pin);
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface(DESCRIPTOR);
                    long amount = data.readLong();
                    this.importAmount(amount);
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int is passed through unchanged, and its meaning is left to the
                    // confirmEcSwitch implementation.
                    int behavior = data.readInt();
                    this.confirmEcSwitch(behavior);
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] aid = data.createByteArray();
                    this.selectApplication(aid);
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    this.cancelCheckCard();
                    reply.writeNoException();
                    return true;
                }
                // Code 1 has no body and leaves the switch. Every other case returns, so the
                // startTransfer handling after the switch runs only for code 1.
                case 1: 
            }
            data.enforceInterface(DESCRIPTOR);
            // The field order is channel, type, amount, flag, then listener binder, exactly as
            // Proxy2.startTransfer writes them.
            int channel = data.readInt();
            int transType = data.readInt();
            long amount = data.readLong();
            boolean candidateList = data.readInt() != 0;
            // The caller's listener Binder is read back and wrapped through the listener's own
            // asInterface before being handed to startTransfer.
            AidlPBOCListener aidlPBOCListener = AidlPBOCListener.Stub.asInterface(data.readStrongBinder());
            this.startTransfer(channel, transType, amount, candidateList, aidlPBOCListener);
            reply.writeNoException();
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client-side implementation that forwards each call to the remote binder as one
         * synchronous transaction; only asInterface creates it.
         */
        private static class Proxy2 implements AidlPBOC{
            /**
             * The Binder received from asInterface; every call goes through it, and asBinder
             * returns it.
             */
            private IBinder remote;

            Proxy2(IBinder remote){
                this.remote =  remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void startTransfer(int channel, int transType, long transAmount, boolean bolloyVoucher, AidlPBOCListener cb) throws RemoteException {
                // Both parcels come from the pool and go back through recycle in the finally
                // block, so they are released even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(channel);
                    _data.writeInt(transType);
                    _data.writeLong(transAmount);
                    // The boolean travels as 1 or 0 because the stub reads it with readInt.
                    _data.writeInt((bolloyVoucher==true)?1:0);
                    // A null listener is sent as a null binder instead of failing here.
                    _data.writeStrongBinder((cb!=null)?cb.asBinder():null);

                    // Flags 0 makes the call synchronous, so transact returns after the stub has
                    // filled _reply.
                    remote.transact(Stub.TRANSACTION_startTransfer, _data, _reply, 0);
                    // readException rethrows, in this process, an exception the stub reported;
                    // otherwise it consumes the no-exception marker.
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cancelCheckCard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    // Calls with no arguments still send the token, because the stub's
                    // enforceInterface expects it first.
                    _data.writeInterfaceToken(DESCRIPTOR);

                    remote.transact(Stub.TRANSACTION_cancelCheckCard, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void selectApplication(byte[] baAid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeByteArray prefixes the length and writes a null array as -1, which the
                    // stub's createByteArray turns back into null.
                    _data.writeByteArray(baAid);

                    remote.transact(Stub.TRANSACTION_selectApplication, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void confirmEcSwitch(int behavior) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(behavior);

                    remote.transact(Stub.TRANSACTION_confirmEcSwitch, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void importAmount(long amount) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The amount is sent as a full 64-bit long and read back with readLong, so
                    // none of its range is lost.
                    _data.writeLong(amount);

                    remote.transact(Stub.TRANSACTION_importAmount, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void comfirmPinInput(byte[] baPin) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The PIN bytes are copied into the parcel, and the stub gets its own array
                    // from createByteArray.
                    _data.writeByteArray(baPin);

                    remote.transact(Stub.TRANSACTION_comfirmPinInput, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cancelPinInput() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    remote.transact(Stub.TRANSACTION_cancelPinInput, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void confirmCardInfo(boolean isContinue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt((isContinue==true)?1:0);

                    remote.transact(Stub.TRANSACTION_confirmCardInfo, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void confirmCerInfo(boolean isContinue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt((isContinue==true)?1:0);

                    remote.transact(Stub.TRANSACTION_confirmCerInfo, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] readKernelData(String[] arrKernalDataTags) throws RemoteException {
                // This stays null only if the reply carries a null array; a failing transaction
                // throws before the return.
                byte tmpData[] = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeStringArray stores the count and then each tag, so the stub can still
                    // tell a null array from an empty one.
                    _data.writeStringArray(arrKernalDataTags);

                    remote.transact(Stub.TRANSACTION_readKernelData, _data, _reply, 0);
                    _reply.readException();
                    // Read only after readException, because the result follows the no-exception
                    // marker in the reply.
                    tmpData = _reply.createByteArray();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return tmpData;
            }

            @Override
            public void secondIssuance(OnlineResultData onlineRespData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes a presence flag of 1 before the object, or just 0 for null; the stub
                    // checks this flag before calling OnlineResultData.CREATOR.
                    if (onlineRespData!=null) {
                        _data.writeInt(1);
                        onlineRespData.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }

                    remote.transact(Stub.TRANSACTION_secondIssuance, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void endPboc(boolean isOnline) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt((isOnline==true)?1:0);
                    remote.transact(Stub.TRANSACTION_endPboc, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean updateAID(int aidIndex, String aid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Stays false unless the stub sent a nonzero int; a failed call throws rather than
                // returning this default.
                boolean ret = false;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(aidIndex);
                    _data.writeString(aid);

                    remote.transact(Stub.TRANSACTION_updateAID, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int means success, for example the stub's 1 for true.
                    ret = (_reply.readInt()!=0)?true:false;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return ret;
            }

            @Override
            public boolean updateCAPK(int capkIndex, String capk) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean ret = false;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(capkIndex);
                    _data.writeString(capk);

                    remote.transact(Stub.TRANSACTION_updateCAPK, _data, _reply, 0);
                    _reply.readException();
                    ret = (_reply.readInt()!=0)?true:false;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return ret;
            }

            @Override
            public int fetchErrorCode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // The code is whatever int the stub's fetchErrorCode returned, and 0 is only the
                // starting value.
                int ret = 0;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_fetchErrorCode, _data, _reply, 0);
                    _reply.readException();
                    ret = _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return ret;
            }

            @Override
            public String getAID() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String ret = null;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getAID, _data, _reply, 0);
                    _reply.readException();
                    // readString gives null if the stub wrote a null string.
                    ret = _reply.readString();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return ret;
            }

            @Override
            public String getCAPK() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String ret = null;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getCAPK, _data, _reply, 0);
                    _reply.readException();
                    ret = _reply.readString();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return ret;
            }

        }

        /**
         * Identifies this interface on the wire. attachInterface, writeInterfaceToken,
         * enforceInterface and the INTERFACE_TRANSACTION reply all use it, so both processes must
         * share the same value.
         */
        public final static String DESCRIPTOR = "com.welmenix.aidl.pboc.AidlPBOC";

        /**
         * These transaction codes must match the literals in onTransact. The first user code is 1,
         * IBinder.FIRST_CALL_TRANSACTION, and renumbering one side without the other sends calls
         * to the wrong method.
         */
        public final static int TRANSACTION_startTransfer = 1;

        public final static int TRANSACTION_cancelCheckCard = 2;

        public final static int TRANSACTION_selectApplication = 3;

        public final static int TRANSACTION_confirmEcSwitch = 4;

        public final static int TRANSACTION_importAmount = 5;

        public final static int TRANSACTION_comfirmPinInput = 6;

        public final static int TRANSACTION_cancelPinInput = 7;

        public final static int TRANSACTION_confirmCardInfo = 8;

        public final static int TRANSACTION_confirmCerInfo = 9;

        /**
         * readKernelData is the only call here whose reply carries a byte array.
         */
        public final static int TRANSACTION_readKernelData = 10;

        public final static int TRANSACTION_secondIssuance = 11;

        public final static int TRANSACTION_endPboc = 12;

        public final static int TRANSACTION_updateAID = 13;

        public final static int TRANSACTION_updateCAPK = 14;

        public final static int TRANSACTION_fetchErrorCode = 15;

        public final static int TRANSACTION_getAID = 16;

        /**
         * The codes run from 1 to 17 with no gaps, one for each interface method.
         */
        public final static int TRANSACTION_getCAPK = 17;

    }

}
