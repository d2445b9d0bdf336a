/*
 * Defines the binder contract for card-payment operations of a device service: detecting a card,
 * running and aborting a PBOC transaction step by step, updating AID and RID parameters, and
 * reading card and transaction data. Callers get an implementation through Stub.asInterface. It
 * hands back the local object when the service is in the same process, and otherwise wraps the
 * remote binder in Proxy2. Each Proxy2 call method writes the interface token and its arguments
 * into a Parcel and calls transact with a fixed code from 1 to 19. Stub.onTransact switches on
 * that code, reads the arguments back in the same order, calls the service's implementation, and
 * writes an exception marker and any result to the reply. Codes and write/read order must stay in
 * step on both sides, so adding or reordering a method means changing both.
 */
package com.icbc.smartpos.deviceservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * PBOC相关接口
 */
public interface IPBOC extends IInterface
{
    /**
     * 检卡(金融卡)
     *
     * @param pbocParam 检卡参数
     * @param timeout   超时时间
     * @param listener  事件处理器
     * @throws RemoteException
     */
    void checkCard(Bundle pbocParam, int timeout, CheckCardListener listener) throws RemoteException;

    /**
     * 停止当前操作
     *
     * @throws RemoteException
     */
    void stopCheckCard() throws RemoteException;

    /**
     * 查询卡片相关信息
     *
     * @param listener 事件处理器
     * @throws RemoteException
     */
    void readUPCard(UPCardListener listener) throws RemoteException;

    /**
     * 启动PBOC流程
     * @param type
     * @param pboParam
     * @param pboHandler
     * @throws RemoteException
     */
    void startPBOC(int type, Bundle pboParam, PBOCHandler pboHandler) throws RemoteException;

    /**
     * 终止PBOC流程
     *
     * @throws RemoteException
     */
    void abortPBOC() throws RemoteException;

    //===============PBOC子步骤方法=====================
    /**
     * 更新终端参数
     *
     * @param operFlag
     * @param type
     * @param aid
     * @throws RemoteException
     */
    boolean updateAID(int operFlag, int type, String aid) throws RemoteException;

    /**
     * On the wire the AID array goes through writeStringArray and comes back through
     * createStringArray, so a null array stays null; the answer is a single string.
     */
    String getAidParams(String[] aids) throws RemoteException;//!<获取AID列表

    /**
     * The boolean result travels back in the reply as an int, 1 or 0, after the no-exception
     * marker.
     */
    boolean updateRID(int operFlag, String AIDCAPK) throws RemoteException;//!<更新RID


    //! 关于状态机
    //!  定义一系列接口用于PBOC状态机状态交互处理

    void importAmount(long amount) throws RemoteException;//!<传输金额

    void importAppSelect(int index) throws RemoteException;//!<传输应用选择

    /**
     * The length and the byte array are sent as two separate values; the binder code here passes
     * dataLen through without comparing it with the array length.
     */
    void importPin(int dataLen, byte[] pin) throws RemoteException;//!<传输输入PIN结果

    void importCertConfirmResult(int confirm) throws RemoteException;//!<传输用户拿证件验证的结果

    void importCardConfirmResult(boolean Isuserok) throws RemoteException;//!<传输用户确认卡号结果

    /**
     * A null Bundle is allowed: the proxy writes a 0 marker instead of the bundle, and the stub
     * turns that back into null before calling the implementation.
     */
    void inputOnlineResult(Bundle inputOnParam, OnlineResultHandler handler) throws RemoteException;//!<传输联机处理结果

    /**
     * Across the binder the list is written with writeStringList and rebuilt on the service side
     * through createStringArrayList.
     */
    void setEMVData(List<String> data) throws RemoteException;//!<输入打包EMV数据


    //!> 关于状态更新.

    String getAppTLVList(String[] tagList) throws RemoteException;

    /**
     * Returns raw bytes; a null array from the implementation goes out through writeByteArray and
     * comes back as null from createByteArray.
     */
    byte[] getCardData(String tag) throws RemoteException;//!<获取卡片数据

    /**
     * Unlike getAppTLVList, the tags here are passed as one string rather than an array.
     */
    String getPBOCData(String tagList) throws RemoteException; //!<获取交易结果
   
    /**    
     * 获取候选AID列表信息   
     */    
    CandidateAppInfo getCandidateAppInfo() throws RemoteException;   

    /**
     * Server-side base class: a service extends it and implements the IPBOC methods, and
     * onTransact routes incoming binder calls to them. It also holds the static asInterface
     * factory used by clients.
     */
    abstract class Stub extends Binder implements IPBOC
    {
        /**
         * Token written by every proxy call and checked by every stub case; it must be identical
         * on both sides or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.icbc.smartpos.deviceservice.aidl.IPBOC";

        public Stub()
        {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on the same
            // binder returns it, which lets asInterface skip the proxy for in-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a binder from a service connection into an IPBOC: null in gives null out, a binder
         * owned by this process gives back the Stub itself, and any other binder is wrapped in a
         * new Proxy2 on each call.
         */
        public static IPBOC asInterface(IBinder ibinder)
        {
            if (ibinder == null) return null;
            android.os.IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test also rules out a local object registered under the same
            // descriptor that does not implement IPBOC.
            if (iinterface != null && iinterface instanceof IPBOC)
                return (IPBOC)iinterface;
            else
                return new Proxy2(ibinder);
        }

        /**
         * The stub is itself the Binder, so it returns this; Proxy2 returns the remote binder
         * instead.
         */
        public IBinder asBinder()
        {
            return this;
        }

        /**
         * Runs for each incoming remote call. The code selects the method, arguments are read from
         * data in exactly the order the matching Proxy2 method wrote them, and any return value
         * goes after writeNoException so the proxy's readException finds the marker first.
         * Returning true tells the binder layer the call was handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            // Used only by the candidate-app case; it is declared up front because all switch
            // cases share one scope.
            CandidateAppInfo _tmpCandidateAppInfo = null;
            switch (code)
            {
                // INTERFACE_TRANSACTION is the framework's descriptor query and carries no
                // interface token, so it is answered before any enforceInterface check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
            }
            switch (code)
            {
                // Java evaluates arguments left to right, so the bundle marker and bundle are read
                // before the timeout and then the listener binder, matching the proxy's write
                // order. Example: a null Bundle with timeout 30000 arrives as int 0, int 30000,
                // binder, and the 0 marker gives null without reading a bundle.
                case 1:
                    // enforceInterface throws a SecurityException if the caller's token is not
                    // DESCRIPTOR, so a call meant for another interface never reaches the
                    // implementation.
                    data.enforceInterface(DESCRIPTOR);
                    checkCard(data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data), data.readInt(), CheckCardListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;

                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    stopCheckCard();
                    reply.writeNoException();
                    return true;

                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a raw binder and is converted through
                    // UPCardListener.Stub.asInterface so the implementation gets a UPCardListener
                    // it can invoke.
                    readUPCard(UPCardListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;

                // Here the type int comes before the bundle marker, unlike checkCard where the
                // timeout follows the bundle; for example startPBOC(2, bundle, handler) is sent as
                // int 2, int 1, bundle contents, binder.
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    startPBOC(data.readInt(), data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data), PBOCHandler.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;

                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    abortPBOC();
                    reply.writeNoException();
                    return true;

                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    // The arguments are read as two ints then a string, and the boolean result
                    // goes back as 1 or 0 after the no-exception marker.
                    boolean aidUpdated = updateAID(data.readInt(), data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(aidUpdated ? 1 : 0);
                    return true;

                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    String aidParams = getAidParams(data.createStringArray());
                    reply.writeNoException();
                    reply.writeString(aidParams);
                    return true;

                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    boolean ridUpdated = updateRID(data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(ridUpdated ? 1 : 0);
                    return true;

                // The amount travels as a 64-bit long, so readLong here must pair with writeLong
                // in the proxy; mixing sizes would read the wrong bytes.
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    importAmount(data.readLong());
                    reply.writeNoException();
                    return true;

                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    importAppSelect(data.readInt());
                    reply.writeNoException();
                    return true;

                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    // The length int is read before the array, which createByteArray rebuilds from
                    // its own length prefix.
                    importPin(data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    return true;

                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    importCertConfirmResult(data.readInt());
                    reply.writeNoException();
                    return true;

                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    boolean flag3;
                    // Any non-zero int counts as true, so only an explicit 0 means the user did
                    // not confirm.
                    if (data.readInt() != 0)
                        flag3 = true;
                    else
                        flag3 = false;
                    importCardConfirmResult(flag3);
                    reply.writeNoException();
                    return true;

                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    // The marker test is written as != 0 here but behaves as in the other Bundle
                    // cases: 0 means null, anything else means a Bundle follows.
                    inputOnlineResult(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null, OnlineResultHandler.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;

                case 15:
                    data.enforceInterface(DESCRIPTOR);
                    setEMVData(data.createStringArrayList());
                    reply.writeNoException();
                    return true;

                case 16:
                    data.enforceInterface(DESCRIPTOR);
                    String appTlvList = getAppTLVList(data.createStringArray());
                    reply.writeNoException();
                    reply.writeString(appTlvList);
                    return true;

                case 17:
                    data.enforceInterface(DESCRIPTOR);
                    byte cardData[] = getCardData(data.readString());
                    reply.writeNoException();
                    reply.writeByteArray(cardData);
                    return true;

                case 18:
                    data.enforceInterface(DESCRIPTOR);
                    String pbocData = getPBOCData(data.readString());
                    reply.writeNoException();
                    reply.writeString(pbocData);
                    return true;

                // The result is nullable: a leading 1 means a CandidateAppInfo follows and 0 means
                // null, matching how the proxy reads it back.
                case 19:
                	data.enforceInterface(DESCRIPTOR);
                	_tmpCandidateAppInfo = getCandidateAppInfo();
                    reply.writeNoException();
                    if(_tmpCandidateAppInfo != null)                    
                    {
                    	reply.writeInt(1);
                    	// PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value, which
                    	// a Parcelable may use to release resources once it is written.
                    	_tmpCandidateAppInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else
                    {
                    	reply.writeInt(0);
                    }
                    return true;

            }
            // Codes not listed above go to Binder.onTransact, which handles the framework's own
            // codes and returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy2 implements IPBOC {
            /**
             * Binder to the service, set once in the constructor and returned by asBinder.
             */
            private IBinder remote = null;

            Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            public void abortPBOC() throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a blocking two-way call, so abortPBOC returns only after
                    // the service has run its implementation and replied.
                    remote.transact(5, parcel, parcel1, 0);
                    // readException rethrows an exception the stub wrote into the reply, and
                    // passes quietly after writeNoException.
                    parcel1.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public void checkCard(Bundle bundle, int i,
                                         CheckCardListener checkcardlistener) throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The int marker lets a null Bundle cross the binder: 1 is followed by the
                    // bundle's contents, 0 by nothing.
                    if (bundle != null) {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeInt(i);
                    // A null listener is sent as a null binder, which the stub passes through the
                    // listener Stub's asInterface.
                    parcel.writeStrongBinder(checkcardlistener == null ? null : checkcardlistener.asBinder());
                    remote.transact(1, parcel, parcel1, 0);
                    parcel1.readException();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public String getAidParams(String[] as) throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                String s = null;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeStringArray(as);
                    remote.transact(7, parcel, parcel1, 0);
                    parcel1.readException();
                    // The string is read only after readException has passed, so a failure on the
                    // service side surfaces as a thrown exception rather than as a null result.
                    s = parcel1.readString();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return s;
            }

            public String getAppTLVList(String[] as) throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                String s = null;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeStringArray(as);
                    remote.transact(16, parcel, parcel1, 0);
                    parcel1.readException();
                    s = parcel1.readString();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return s;
            }

            public CandidateAppInfo getCandidateAppInfo() throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                CandidateAppInfo candidateappinfo = null;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(19, parcel, parcel1, 0);
                    parcel1.readException();
                    // Reads the presence marker the stub wrote; on 0 the method returns null
                    // without touching CandidateAppInfo.CREATOR.
                    if (parcel1.readInt() != 0)
                        candidateappinfo = CandidateAppInfo.CREATOR.createFromParcel(parcel1);
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return candidateappinfo;
            }

            public byte[] getCardData(String s) throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                byte abyte0[] = null;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(s);
                    remote.transact(17, parcel, parcel1, 0);
                    parcel1.readException();
                    abyte0 = parcel1.createByteArray();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return abyte0;
            }

            public String getPBOCData(String s) throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                String s1 = null;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(s);
                    remote.transact(18, parcel, parcel1, 0);
                    parcel1.readException();
                    s1 = parcel1.readString();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return s1;
            }

            public void importAmount(long l) throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeLong(l);
                    remote.transact(9, parcel, parcel1, 0);
                    parcel1.readException();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void importAppSelect(int i) throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(i);
                    remote.transact(10, parcel, parcel1, 0);
                    parcel1.readException();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void importCardConfirmResult(boolean flag) throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The boolean is encoded as 1 or 0 because the stub reads it back with
                    // readInt.
                    parcel.writeInt(flag ? 1 : 0);
                    remote.transact(13, parcel, parcel1, 0);
                    parcel1.readException();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void importCertConfirmResult(int i) throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(i);
                    remote.transact(12, parcel, parcel1, 0);
                    parcel1.readException();

                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void importPin(int i, byte abyte0[])
                    throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(i);
                    // writeByteArray writes the array's own length before its bytes, separately
                    // from the int i written just before it.
                    parcel.writeByteArray(abyte0);
                    remote.transact(11, parcel, parcel1, 0);
                    parcel1.readException();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void inputOnlineResult(Bundle bundle, OnlineResultHandler onlineresulthandler) throws RemoteException
            {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null)
                    {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else
                    {
                        parcel.writeInt(0);
                    }
                    parcel.writeStrongBinder(onlineresulthandler == null ? null : onlineresulthandler.asBinder());
                    remote.transact(14, parcel, parcel1, 0);
                    parcel1.readException();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void readUPCard(UPCardListener upcardlistener)
                    throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeStrongBinder(upcardlistener == null ? null : upcardlistener.asBinder());
                    remote.transact(3, parcel, parcel1, 0);
                    parcel1.readException();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void setEMVData(List<String> list) throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // writeStringList pairs with createStringArrayList in the stub, which rebuilds
                    // the strings on the service side.
                    parcel.writeStringList(list);
                    remote.transact(15, parcel, parcel1, 0);
                    parcel1.readException();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void startPBOC(int i, Bundle bundle, PBOCHandler pbochandler)
                    throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The type is written before the bundle marker to match the stub's read order
                    // for code 4.
                    parcel.writeInt(i);
                    if (bundle != null) {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeStrongBinder(pbochandler == null ? null : pbochandler.asBinder());
                    remote.transact(4, parcel, parcel1, 0);
                    parcel1.readException();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void stopCheckCard() throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(2, parcel, parcel1, 0);
                    parcel1.readException();
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public boolean updateAID(int i, int j, String s) throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                boolean flag = false;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(i);
                    parcel.writeInt(j);
                    parcel.writeString(s);
                    remote.transact(6, parcel, parcel1, 0);
                    parcel1.readException();
                    // Any non-zero int in the reply becomes true; the stub writes 1 for true and 0
                    // for false.
                    if (parcel1.readInt() != 0)
                        flag = true;
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }

            public boolean updateRID(int i, String s) throws RemoteException {
                android.os.Parcel parcel = Parcel.obtain();
                android.os.Parcel parcel1 = Parcel.obtain();
                boolean flag = false;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(i);
                    parcel.writeString(s);
                    remote.transact(8, parcel, parcel1, 0);
                    parcel1.readException();
                    // Decoded as in updateAID: flag stays false when the reply int is 0.
                    if (parcel1.readInt() != 0)
                        flag = true;
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }
        }
    }
}
