/*
 * Exposes a cash-service API by forwarding each call to the single CNMD050 instance given to the
 * constructor. The calls cover the cash-dispenser side (connect, init, dispense, cassette queries,
 * counters, lock), the SIU door and light calls, camera monitoring, PINPAD key loading and log
 * settings. Every public method makes exactly one call on that instance, and any value it gets
 * back is returned unchanged, so result codes and their meaning come from CNMD050. Asynchronous
 * operations take one of the AIDL listener types from the aidl package, which this class passes on
 * untouched; their Stub classes turn incoming Binder transactions into the listener's callback
 * method.
 */
package com.dorsaza.upos.sdk.atm.cashservice;

import android.os.Bundle;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener;
import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEID;
import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEINFO;
import com.dorsaza.upos.sdk.atm.cashservice.system.CNMD050;
import com.dorsaza.upos.sdk.atm.cashservice.system.OnCashServiceStatusListener;

public class CashServiceManager implements SDKInterface {
	/**
	 * This is the only state. It is never reassigned and never checked for null, so a null passed
	 * to the constructor shows up as a NullPointerException on the first method call, not at
	 * construction.
	 */
	private CNMD050 service;

	public CashServiceManager(CNMD050 service) {
		this.service = service;
	}

	/**
	 * 加载 PINPAD 密钥
	 */
	public int LoadKey(int keyIndex, String encKey) {
		// No check on keyIndex or encKey happens here, so a null or out-of-range value reaches the
		// PINPAD call unchanged.
		int result = service.PINPAD_LoadKey(keyIndex, encKey);
		String resultLog = "result:" + result;
		return result;
	}

	public void SetLogInfo(int LogLevel, String pFileLocation,
						   String pFileName, int iMaxSize, int iKeepingDate){
		String logInfo = "LogLevel:" + LogLevel + " pFileLocation:" + pFileLocation + " pFileName:"
				+ pFileName + " iMaxSize:" + iMaxSize + " iKeepingDate:" + iKeepingDate;
		// The five settings are forwarded in the same order they are received. Because this method
		// returns void, the caller cannot see from here whether the service accepted them.
		service.SetLogInfo(LogLevel, pFileLocation, pFileName, iMaxSize, iKeepingDate);
	}

	public int WriteLog(int i, String s){
		int result = service.WriteLog(i, s);
		String resultLog = "result:" + result;
		return result;
	}

	public int addCash(int type) {
		int ret = service.CDM_AddCash(type);
		String retLog = "ret:" + ret;
		return ret;
	}

	public void cashGettedStatus(OnCashGettedLinstener listener, int timeOut) {
		String timeoutLog = "timeout:" + timeOut;
		// The unit of timeOut is whatever the service defines. Since this method returns nothing,
		// any outcome can reach the caller only through the listener's gettedStatus callback.
		service.cashGettedStatus(listener, timeOut);
	}

	public void cashRecover(OnCashRecoverListener listener) {
		service.cashRecover(listener);
	}

	public void clearCounters() {
		service.CDM_ClearCounters();
	}

	public int closeConnect() {
		int ret = service.CDM_CloseConnect();
		String retLog = "ret:" + ret;
		return ret;
	}

	public void closeDeviceAlarm(String uid, String serial, String unlockterm, OnAlarmListerner listerner) {
		String logMsg = "operateRole:" + uid + " phoneNum:" + serial
				+ " validateMsg:" + unlockterm;
		// The three strings are forwarded in the order uid, serial, unlockterm, and the listener's
		// status(status, errorCode) is the only channel for a result.
		service.closeDeviceAlarm(uid, serial, unlockterm, listerner);
	}

	public int dispense(int cassetteid, int num, OnCashDispenseListener listener) {
		// The int returned is the service's immediate code. The listener's showResult, carrying a
		// result, a status string and a CASSETTEINFO array, is a separate channel that the service
		// holds on to.
		int ret = service.CDM_Dispense(cassetteid, num, listener);
		String retLog = "ret:" + ret;
		return ret;
	}

	public Bundle getATMDevInfo() {
		Bundle atmDevInfo = service.getATMDevInfo();
		String log = "getATMDevInfo:" + atmDevInfo;
		return atmDevInfo;
	}

	public void getActiveLog(int testMode, String date, OnActiveLogListener l) {
		String log = "type:" + testMode + " date:" + date;
		service.getActiveLog(testMode, date, l);
	}

	public int getCashSNR(String datetime, int timeout, OnCashSNRListener listener) {
		int cashSNR = service.getCashSNR(datetime, timeout, listener);
		String log = "getCashSNR:" + cashSNR;
		return cashSNR;
	}

	public int getCassetteID(CASSETTEID[] cassetteid, int[] num) {
		// Java passes array references, so any entries the service writes into cassetteid and num
		// are visible to the caller once this returns.
		int ret = service.CDM_GetCassetteID(cassetteid, num);
		String retLog = "ret:" + ret;
		return ret;
	}

	public int getCassetteInfo(CASSETTEINFO[] cassetteinfo, int[] num) {
		// Uses the same by-reference array pattern as getCassetteID, but filled with CASSETTEINFO
		// entries.
		int ret = service.CDM_GetCassetteInfo(cassetteinfo, num);
		String retLog = "ret:" + ret;
		return ret;
	}

	public int getDevStatus(OnDevStatusListener listener) {
		int devStatus = service.getDevStatus(listener);
		String log = "getDevStatus:" + devStatus;
		return devStatus;
	}

	public int getDoorStatus(int doorid) {
		int result = service.SIU_GetDoorStatus(doorid);
		String retLog = "ret:" + result;
		return result;
	}

	public int getLight(int type) {
		int result = service.SIU_GetLight(type);
		String resultLog = "result:" + result;
		return result;
	}

	public int getSNRStatus() {
		int ret = service.CDM_GetSNRStatus();
		String retLog = "ret:" + ret;
		return ret;
	}

	public int getSiuStatus() {
		int ret = service.SIU_GetStatus();
		String retLog = "ret:" + ret;
		return ret;
	}

	public int getStatus() {
		int ret = service.CDM_GetStatus();
		String retLog = "ret:" + ret;
		return ret;
	}

	public int init() {
		int ret = service.CDM_Init();
		String retLog = "ret:" + ret;
		return ret;
	}

	public int lock() {
		int ret = service.CDM_Lock();
		String retLog = "ret:" + ret;
		return ret;
	}

	public int login(OnCashServiceStatusListener listener) {
		return service.CDM_Login(listener);
	}

	public void logout() {
		service.CDM_Logout();
	}

	public int openConnect(String devtype, long timeout) {
		String argLog = "arg0:" + devtype + " arg1:" + timeout;
		// timeout is a long here, while the other timeouts in this class are int; it is passed
		// through as is.
		int ret = service.CDM_OpenConnect(devtype, timeout);
		String retLog = "ret:" + ret;
		return ret;
	}

	public String operationCDMSystem(String xfsLog, String param) {
		// Unlike most methods here this returns a String, exactly as the service produced it,
		// which includes null if that is what comes back.
		String result = service.operationCDMSystem(xfsLog, param);
		String resultLog = "operationCDMSystem:" + result;
		return result;
	}

	public void resetCassetteInf() {
		service.ResetCassetteInf();
	}

	public int setLight(int type, int action) {
		int result = service.SIU_SetLight(type, action);
		String resultLog = "result:" + result;
		return result;
	}

	public int startCAMMonitorExc(int index, String picpath, String datetime) {
		int startCAMMonitorExc = service.startCAMMonitorExc(index, picpath, datetime);
		String log = "startCAMMonitorExc:" + startCAMMonitorExc;
		return startCAMMonitorExc;
	}

	public int startMonitor(int time) {
		String argLog = "arg0:" + time;
		int ret = service.CAM_StartMonitor(time);
		String retLog = "ret:" + ret;
		return ret;
	}

	public int stopMonitor(int cameraID) {
		int result = service.CAM_StopMonitor(cameraID);
		String resultLog = "result:" + result;
		return result;
	}

	public int unlock() {
		int ret = service.CDM_Unlock();
		String retLog = "ret:" + ret;
		return ret;
	}
}
