// Stand-in for the Newland payment service's AIDL interface (Newland mPOS SDK, not on Maven
// Central). The service's wire protocol is not available here: a bound binder is wrapped in a proxy
// whose calls fail with RemoteException. Results are the caller's Parcelable result type.
package com.newland.mpos.jsums.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.os.RemoteException;

public interface AidlService extends IInterface {
    <T extends Parcelable> T queryOrders(String appAccessKeyId, String mrchNo, String extOrderNo, int startIndex,
                                         int pageSize, String ext01, String ext02, String ext03, String orderStatus,
                                         String signature) throws RemoteException;

    <T extends Parcelable> T synchronize(String appAccessKeyId, String mrchNo, String extOrderNo, String signature)
            throws RemoteException;

    <T extends Parcelable> T queryBillInfo(String appAccessKeyId, String mrchNo, String extOrderNo, String orderNo,
                                           String signature) throws RemoteException;

    abstract class Stub extends Binder implements AidlService {
        public static AidlService asInterface(IBinder binder) {
            return binder == null ? null : new UnavailableProxy(binder);
        }

        private static final class UnavailableProxy implements AidlService {
            private final IBinder remote;

            UnavailableProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public <T extends Parcelable> T queryOrders(String appAccessKeyId, String mrchNo, String extOrderNo,
                                                        int startIndex, int pageSize, String ext01, String ext02,
                                                        String ext03, String orderStatus, String signature)
                    throws RemoteException {
                throw unavailable();
            }

            @Override
            public <T extends Parcelable> T synchronize(String appAccessKeyId, String mrchNo, String extOrderNo,
                                                        String signature) throws RemoteException {
                throw unavailable();
            }

            @Override
            public <T extends Parcelable> T queryBillInfo(String appAccessKeyId, String mrchNo, String extOrderNo,
                                                          String orderNo, String signature) throws RemoteException {
                throw unavailable();
            }

            private static RemoteException unavailable() {
                return new RemoteException("Newland payment service protocol unavailable");
            }
        }
    }
}
