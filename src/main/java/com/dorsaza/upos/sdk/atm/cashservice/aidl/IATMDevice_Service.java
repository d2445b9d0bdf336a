package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEID;
import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEINFO;

/**
 * Binder interface of the ATM cash device service (dispenser, cassettes, safe, camera, alarms).
 */
public interface IATMDevice_Service extends IInterface {
    String operationCDMSystem(String req, String reqTlv) throws RemoteException;

    int Get_DevStatus(OnDevStatusListener listener) throws RemoteException;

    int Cash_GetSNR(String pin, int timeout, OnCashSNRListener listener) throws RemoteException;

    int CAM_StartMonitorExc(int timeout, String url, String req) throws RemoteException;

    int CAM_StartMonitor(int timeout) throws RemoteException;

    int CAM_StopMonitor(int timeout) throws RemoteException;

    int CDM_AddCash(int timeout) throws RemoteException;

    void CDM_ClearCounters() throws RemoteException;

    int CDM_CloseConnect() throws RemoteException;

    int CDM_Dispense(int position, int wanted, OnCashDispenseListener listener) throws RemoteException;

    int CDM_GetCassetteID(CASSETTEID[] id, int[] count) throws RemoteException;

    int CDM_GetCassetteInfo(CASSETTEINFO[] info, int[] count) throws RemoteException;

    int CDM_GetSNRStatus() throws RemoteException;

    int CDM_GetStatus() throws RemoteException;

    int CDM_Init() throws RemoteException;

    int CDM_OpenConnect(String deviceName, long baudRate) throws RemoteException;

    int CDM_Lock() throws RemoteException;

    int CDM_Unlock() throws RemoteException;

    void ResetCassetteInf() throws RemoteException;

    int WriteLog(int level, String log) throws RemoteException;

    void SetLogInfo(int type, String siteName, String deviceName, int flowId, int returnCode) throws RemoteException;

    int SIU_GetDoorStatus(int door) throws RemoteException;

    int SIU_GetLight(int light) throws RemoteException;

    int SIU_GetStatus() throws RemoteException;

    int SIU_SetLight(int light, int state) throws RemoteException;

    int PINPAD_LoadKey(int key, String pin) throws RemoteException;

    void CDM_CashRecover(OnCashRecoverListener listener) throws RemoteException;

    void close_deviceAlarm(String devId, String alarmType, String alarmLevel, OnAlarmListerner listener) throws RemoteException;

    void CDM_GetActiveLog(int type, String opId, OnActiveLogListener listener) throws RemoteException;

    void CDM_CashGettedStatus(OnCashGettedLinstener listener, int timeout) throws RemoteException;

    Bundle getATMDevInfo() throws RemoteException;

    abstract class Stub extends Binder implements IATMDevice_Service {
        private static final String DESCRIPTOR = "com.dorsaza.upos.sdk.atm.cashservice.aidl.IATMDevice_Service";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Only a service object living in this process can be used; the cash device service of an
         * ATM is not part of this app, so a foreign binder gives null.
         */
        public static IATMDevice_Service asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IATMDevice_Service ? (IATMDevice_Service) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
