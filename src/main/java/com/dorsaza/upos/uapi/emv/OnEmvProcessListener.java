package com.dorsaza.upos.uapi.emv;

import android.os.Bundle;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Callback that the device service calls into the app.
 */
public interface OnEmvProcessListener extends IInterface {
    void onSelApp(List<String> appNameList, boolean isFirstSel) throws RemoteException;

    void onConfirmCardNo(String pan) throws RemoteException;

    void onCardHolderInputPin(boolean isOnlinePin, int leftTime) throws RemoteException;

    void onCertVerify(String certType, String certInfo) throws RemoteException;

    void onOnlineProc(Bundle data) throws RemoteException;

    void onTRiskManage(String pan, String panSeq) throws RemoteException;

    void onFinish(int state, Bundle data) throws RemoteException;

    void onPinPress(byte key) throws RemoteException;

    void onSetAIDParameter(String aid) throws RemoteException;

    void onSetCAPubkey(String rid, int index, int algorithm) throws RemoteException;

    abstract class Stub extends Binder implements OnEmvProcessListener {
        private static final String DESCRIPTOR = "com.dorsaza.upos.uapi.emv.OnEmvProcessListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
