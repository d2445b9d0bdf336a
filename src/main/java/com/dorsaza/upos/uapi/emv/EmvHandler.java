package com.dorsaza.upos.uapi.emv;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface EmvHandler extends IInterface {
    void emvProcess(Bundle param, OnEmvProcessListener listener) throws RemoteException;

    void emvGetEcBalance(OnEmvProcessListener listener, int channelType) throws RemoteException;

    void getEmvCardLog(int channelType, OnEmvProcessListener listener) throws RemoteException;

    int clearLog() throws RemoteException;

    List<EmvAidPara> getAidParaList() throws RemoteException;

    int setAidParaList(List<EmvAidPara> aidParaList) throws RemoteException;

    List<EmvCapk> getCapkList() throws RemoteException;

    int setCAPKList(List<EmvCapk> capkList) throws RemoteException;

    int initTermConfig(Bundle config) throws RemoteException;

    int setTlv(byte[] tag, byte[] value) throws RemoteException;

    byte[] getTlv(byte[] tag, int source) throws RemoteException;

    void onConfirmCardNo(boolean confirmed) throws RemoteException;

    void onSelApp(int appIndex) throws RemoteException;

    void onSetAIDParameter(EmvAidPara aidPara) throws RemoteException;

    void onSetCAPubkey(EmvCapk capk) throws RemoteException;

    void onSetCertVerify(boolean verified) throws RemoteException;

    void onSetOnlineProc(int result, Bundle data) throws RemoteException;

    void onSetTRiskManage(int blackListType, String amount) throws RemoteException;
}
