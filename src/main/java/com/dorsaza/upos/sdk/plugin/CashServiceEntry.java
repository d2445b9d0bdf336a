/*
 * Bridges JavaScript plugin calls to a cash-dispenser service. exec maps each action string to a
 * private handler that checks its JSON arguments, checks that a CashServiceManager exists and that
 * the device listener reports a bound service, and returns an integer result code. Login ("open")
 * or CDMOpenConnect must run first, since they create the device, listener and manager that most
 * other handlers need; until then those handlers answer code 5. Long-running operations are
 * asynchronous: the handler stores the JavaScript callback id from args[0] and registers one of
 * the inner listener objects against it. That listener later sends a result array to JavaScript
 * and drops its registration. Code 2 means bad arguments, 1 a failed parse or operation, and other
 * values come straight from the manager.
 */
package com.dorsaza.upos.sdk.plugin;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.atm.cashservice.CashServiceManager;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener;
import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEID;
import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEINFO;
import com.dorsaza.upos.sdk.atm.cashservice.bean.LogObject;
import com.dorsaza.upos.sdk.atm.cashservice.system.CNMD050;
import com.dorsaza.upos.sdk.atm.cashservice.system.Nmd050ListenerImp;
import com.dorsaza.upos.sdk.atm.cashservice.system.OnCashServiceStatusListener;
import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device, listener and manager belong to one instance, while the logged-in flag is static and so
 * shared by every instance.
 */
public class CashServiceEntry extends HermesPluginEntry {
    /**
     * Set true only when ServiceStatusCallback.onStatus receives 0, and false by logout or
     * setLoggedIn; while it is true, login skips CDM_Login and reports success at once.
     */
    private static boolean loggedIn = false;
    /**
     * Obtained in login or openConnect; logout calls CDM_Logout on it only when it has been set.
     */
    private CNMD050 device;
    /**
     * Null until login gets a code other than -1 or openConnect runs; the null check on it guards
     * nearly every handler.
     */
    private CashServiceManager cashManager = null;
    /**
     * Its bindServerStatus flag is the second guard: login sets it false and openConnect sets it
     * true on the listener each of them creates.
     */
    private Nmd050ListenerImp deviceListener;
    /**
     * Each listener kind has a single instance per entry, and the registered JavaScript context is
     * looked up by that instance when the service answers.
     */
    private DispenseCallback dispenseCallback = new DispenseCallback();
    private ActiveLogCallback activeLogCallback = new ActiveLogCallback();
    private CashRecoverCallback recoverCallback = new CashRecoverCallback();
    private CashGettedCallback gettedCallback = new CashGettedCallback();
    private AlarmCallback alarmCallback = new AlarmCallback();
    private CashSnrCallback snrCallback = new CashSnrCallback();
    private DevStatusCallback devStatusCallback = new DevStatusCallback();
    private ServiceStatusCallback serviceStatusCallback = new ServiceStatusCallback();

    /**
     * Hands the plugin base three fixed strings, among them the name "cash" and "0.1.0", used as
     * given.
     */
    public CashServiceEntry() {
        super("e654660b1280925ce2aceb25cdd3a75e", "cash", "0.1.0");
    }

    /**
     * Package-private, it lets code in this package change the shared login flag directly, outside
     * the onStatus and logout paths.
     */
    static void setLoggedIn(boolean loggedIn) {
        CashServiceEntry.loggedIn = loggedIn;
    }

    /**
     * Matches action exactly and case-sensitively; an unknown name such as "cdmlock" gets code 8
     * and "Command not support". For async handlers the code returned here only says the request
     * was accepted, and the real outcome arrives later through the JavaScript callback.
     */
    @Override
    public HermesPluginResult exec(String instanceId, String action, JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result;
        if (action.equals("open")) {
            result = login(args, callbackContext);
        } else if (action.equals("CDMAddCash")) {
            result = addCash(args);
        } else if (action.equals("CDMClearCounters")) {
            result = clearCounters();
        } else if (action.equals("CDMCloseConnect")) {
            result = closeConnect();
        } else if (action.equals("CDMGetCassetteID")) {
            result = getCassetteId();
        } else if (action.equals("CDMDispense")) {
            result = dispense(args, callbackContext);
        } else if (action.equals("CDMGetCassetteInfo")) {
            result = getCassetteInfo();
        } else if (action.equals("SIUGetDoorStatus")) {
            result = getDoorStatus(args);
        } else if (action.equals("SIUGetLight")) {
            result = getLight(args);
        } else if (action.equals("SIUGetStatus")) {
            result = getSiuStatus();
        } else if (action.equals("CDMGetSNRStatus")) {
            result = getSnrStatus();
        } else if (action.equals("CDMGetStatus")) {
            result = getStatus();
        } else if (action.equals("CDMInit")) {
            result = init(args, callbackContext);
        } else if (action.equals("CDMLock")) {
            result = lockDevice();
        } else if (action.equals("CDMOpenConnect")) {
            result = openConnect(args, callbackContext);
        } else if (action.equals("ResetCassetteInf")) {
            result = resetCassetteInfo();
        } else if (action.equals("SIUSetLight")) {
            result = setLight(args);
        } else if (action.equals("CAMStartMonitor")) {
            result = startMonitor(args);
        } else if (action.equals("CAMStopMonitor")) {
            result = stopMonitor(args);
        } else if (action.equals("CDMUnlock")) {
            result = unlockDevice();
        } else if (action.equals("close")) {
            result = logout();
        } else if (action.equals("LoadKey")) {
            result = loadKey(args);
        } else if (action.equals("WriteLog")) {
            result = writeLog(args);
        } else if (action.equals("SetLogInfo")) {
            result = setLogInfo(args);
        } else if (action.equals("CDMGetActiveLog")) {
            result = queryActiveLog(args, callbackContext);
        } else if (action.equals("CDMCashRecover")) {
            result = recoverCash(args, callbackContext);
        } else if (action.equals("CDMCashGettedStatus")) {
            result = cashGettedStatus(args, callbackContext);
        } else if (action.equals("closeDeviceAlarmelse")) {
            result = closeDeviceAlarm(args, callbackContext);
        } else if (action.equals("getATMDevInfo")) {
            result = getAtmDevInfo();
        } else if (action.equals("operationCDMSystem")) {
            result = operateCdmSystem(args);
        } else if (action.equals("CashGetSNR")) {
            result = getCashSnr(args, callbackContext);
        } else if (action.equals("GetDevStatus")) {
            result = getDevStatus(args, callbackContext);
        } else {
            // Fallback for any action string not listed above.
            result = new HermesPluginResult();
            result.setCode(8);
            result.setMessage("Command not support");
        }
        return result;
    }

    /**
     * Expects args[0] to be the JavaScript callback id. On first login it binds a fresh listener,
     * registers serviceStatusCallback and asks the device to log in; the bind outcome comes back
     * through onStatus.
     */
    private HermesPluginResult login(final JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        // A missing or empty array gives code 2 with no message, unlike the parse failure below,
        // which adds "Bad param"; the same split recurs in every handler that takes arguments.
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        Context mcontext = callbackContext.getActivity().getApplicationContext();
        int iRet = 0;
        String ret = null;
        try {
            ret = args.getString(0);
        } catch (JSONException e) {
            result.setCode(2);
            result.setMessage("Bad param");
            e.printStackTrace();
            return result;
        }
        if (!loggedIn) {
            // The listener starts with bindServerStatus false, so handlers behind the bind guard
            // answer 5 until something on the listener sets the flag true.
            device = CNMD050.getinstance(mcontext);
            deviceListener = new Nmd050ListenerImp();
            deviceListener.bindServerStatus = false;
            device.addListener(deviceListener);
            // The callback is registered before CDM_Login, so a status delivered during that call
            // can still find its context.
            callbackContext.setCallbackId(ret);
            addCallback(serviceStatusCallback, callbackContext);
            // CDM_Login's direct return only decides below whether the manager is built.
            iRet = device.CDM_Login(serviceStatusCallback);
        } else {
            //loggedIn
            callbackContext.setCallbackId(ret);
            addCallback(serviceStatusCallback, callbackContext);
            // Already logged in: a success status is replayed so the caller still receives
            // {isBindCashService: true} and the shared flag stays true.
            serviceStatusCallback.onStatus(0);
        }
        // The manager is built whenever login did not return -1, including the already-logged-in
        // path where iRet stays 0; for example, CDM_Login returning 3 still creates it, and 3 is
        // returned.
        if (-1 != iRet) {
            cashManager = new CashServiceManager(device);
        }
        result.setCode(iRet);
        return result;
    }

    /**
     * Always answers 0 and "Success". It clears the shared flag but keeps device, listener and
     * manager in place, so later handlers still pass their guard.
     */
    private HermesPluginResult logout() {
        HermesPluginResult result = new HermesPluginResult();
        if (null != device) {
            device.CDM_Logout();
        }
        loggedIn = false;
        result.setCode(0);
        result.setMessage("Success");
        return result;
    }

    /**
     * args[0] is the callback id. The manager's init runs on a new thread, and its code reaches
     * JavaScript through onInitStatus.
     */
    private HermesPluginResult init(final JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        String ret = null;
        try {
            ret = args.getString(0);
        } catch (JSONException e) {
            if (null != ret) {
                sendErrorCallback(callbackContext, 2, "Bad param");
            }
            result.setCode(2);
            result.setMessage("Bad param");
            e.printStackTrace();
            return result;
        }
        if (null != cashManager && deviceListener.bindServerStatus) {
            // Running init off the calling thread lets exec return immediately with 0, which here
            // only means the init was started.
            Thread test1Thread = new Thread() {
                public void run() {
                    super.run();
                    int initCode = cashManager.init();
                    serviceStatusCallback.onInitStatus(initCode);
                }
            };
            // Registration happens before start(); otherwise the thread could report before a
            // context exists, and the result would be dropped.
            callbackContext.setCallbackId(ret);
            addCallback(serviceStatusCallback, callbackContext);
            test1Thread.start();
            result.setCode(0);
        } else {
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    private HermesPluginResult lockDevice() {
        HermesPluginResult result = new HermesPluginResult();
        // Common guard: code 5 and "Call Service Exception" unless a manager exists and the
        // listener reports the service bound.
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        // The manager's code is passed through unchanged, as in the other simple device calls.
        int code = cashManager.lock();
        result.setCode(code);
        return result;
    }

    private HermesPluginResult unlockDevice() {
        HermesPluginResult result = new HermesPluginResult();
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        int ret = cashManager.unlock();
        result.setCode(ret);
        return result;
    }

    /**
     * args[0] is the callback id and args[1] an object with "Dev" and "nBaudrate". The connection
     * is opened on a new thread and reported through onOpenContentStatus.
     */
    private HermesPluginResult openConnect(final JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        String ret = null;
        try {
            ret = args.getString(0);
        } catch (JSONException e) {
            if (null != ret) {
                sendErrorCallback(callbackContext, 2, "Bad param");
            }
            result.setCode(2);
            result.setMessage("Bad param");
            e.printStackTrace();
            return result;
        }
        // With no manager yet, this path creates the device, listener and manager itself and marks
        // the listener bound, so openConnect also works without a prior login. If login already
        // built a manager, that listener and its flag are used instead.
        if (null == cashManager) {
            device = CNMD050.getinstance(callbackContext.getActivity().getApplicationContext());
            deviceListener = new Nmd050ListenerImp();
            deviceListener.bindServerStatus = true;
            device.addListener(deviceListener);
            cashManager = new CashServiceManager(device);
        }
        // After the block above the manager is non-null, so this branch fails only when an earlier
        // login left bindServerStatus false.
        if (null != cashManager && deviceListener.bindServerStatus) {
            Thread test1Thread = new Thread() {
                public void run() {
                    super.run();
                    try {
                        // Parsed inside the thread, so a missing or malformed args[1] is reported
                        // as code 1 through the callback while this method still returns 0.
                        JSONObject obj = args.getJSONObject(1);
                        Long BaudRate = obj.getLong("nBaudrate");
                        String dev = obj.getString("Dev");
                        int code = cashManager.openConnect(dev, BaudRate);
                        serviceStatusCallback.onOpenContentStatus(code);
                    } catch (JSONException e) {
                        serviceStatusCallback.onOpenContentStatus(1);
                        e.printStackTrace();
                    }
                }
            };
            callbackContext.setCallbackId(ret);
            addCallback(serviceStatusCallback, callbackContext);
            test1Thread.start();
            result.setCode(0);
        } else {
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    private HermesPluginResult getStatus() {
        HermesPluginResult result = new HermesPluginResult();
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        int ret = cashManager.getStatus();
        result.setCode(ret);
        return result;
    }

    private HermesPluginResult closeConnect() {
        HermesPluginResult result = new HermesPluginResult();
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        int result_ret = cashManager.closeConnect();
        result.setCode(result_ret);
        return result;
    }

    private HermesPluginResult startMonitor(final JSONArray args) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        // Starts at 1, so a non-integer mode in args[0] returns 1 rather than 2.
        int retCode = 1;
        try {
            int nMode = args.getInt(0);
            retCode = cashManager.startMonitor(nMode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result.setCode(retCode);
        return result;
    }

    private HermesPluginResult writeLog(final JSONArray args) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        // args[0] must be an object with integer "ucLoglevel" and string "Format"; a missing key
        // leaves the code at 1.
        int retCode = 1;
        try {
            JSONObject obj = args.getJSONObject(0);
            int ucLoglevel = obj.getInt("ucLoglevel");
            String Format = obj.getString("Format");
            retCode = cashManager.WriteLog(ucLoglevel, Format);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result.setCode(retCode);
        return result;
    }

    private HermesPluginResult setLogInfo(final JSONArray args) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        // Reads five keys from the object in args[0]. The code depends only on parsing: 0 if all
        // keys are present, 1 if any is missing.
        int retCode = 0;
        try {
            JSONObject obj = args.getJSONObject(0);
            int LogLevel = obj.getInt("LogLevel");
            String pFileLocation = obj.getString("pFileLocation");
            String pFileName = obj.getString("pFileName");
            int iMaxSize = obj.getInt("iMaxSize");
            int iKeepingDate = obj.getInt("iKeepingDate");
            cashManager.SetLogInfo(LogLevel, pFileLocation, pFileName, iMaxSize, iKeepingDate);
        } catch (JSONException e) {
            retCode = 1;
            e.printStackTrace();
        }
        result.setCode(retCode);
        return result;
    }

    /**
     * Object in args[0] with integer "KeyID" and string "KeyValue"; success returns the manager's
     * code and a parse failure returns 1.
     */
    private HermesPluginResult loadKey(final JSONArray args) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        int retCode = 0;
        try {
            JSONObject obj = args.getJSONObject(0);
            int KeyID = obj.getInt("KeyID");
            String KeyValue = obj.getString("KeyValue");
            int ret = cashManager.LoadKey(KeyID, KeyValue);
            result.setCode(ret);
        } catch (JSONException e) {
            retCode = 1;
            result.setCode(retCode);
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Object in args[0] with integer "Index" and "nFlag"; a missing key gives 1.
     */
    private HermesPluginResult setLight(final JSONArray args) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        int retCode = 1;
        try {
            JSONObject obj = args.getJSONObject(0);
            int Index = obj.getInt("Index");
            int nFlag = obj.getInt("nFlag");
            retCode = cashManager.setLight(Index, nFlag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result.setCode(retCode);
        return result;
    }

    /**
     * Object in args[0] with integer "Index"; the manager's code is the whole answer, and no data
     * is attached.
     */
    private HermesPluginResult getLight(final JSONArray args) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        int retCode = 1;
        try {
            JSONObject obj = args.getJSONObject(0);
            int Index = obj.getInt("Index");
            retCode = cashManager.getLight(Index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result.setCode(retCode);
        return result;
    }

    private HermesPluginResult getSnrStatus() {
        HermesPluginResult result = new HermesPluginResult();
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        // The SNR status itself is sent back as the result code.
        int iSnr = cashManager.getSNRStatus();
        result.setCode(iSnr);
        return result;
    }

    private HermesPluginResult getSiuStatus() {
        HermesPluginResult result = new HermesPluginResult();
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        int ret = cashManager.getSiuStatus();
        result.setCode(ret);
        return result;
    }

    /**
     * args[0] is an integer timeout handed to the manager; a non-integer gives 1.
     */
    private HermesPluginResult getDoorStatus(final JSONArray args) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        int retCode = 1;
        try {
            int nTimeout = args.getInt(0);
            retCode = cashManager.getDoorStatus(nTimeout);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result.setCode(retCode);
        return result;
    }

    /**
     * Preallocates nine cassette records, each with its own CASSETTEID, for the manager to fill in
     * place. The data returned is [array of nine records, nCassettes[0]].
     */
    private HermesPluginResult getCassetteInfo() {
        HermesPluginResult result = new HermesPluginResult();
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        CASSETTEINFO[] pCassetteInfo = new CASSETTEINFO[]{
                new CASSETTEINFO(),
                new CASSETTEINFO(),
                new CASSETTEINFO(),
                new CASSETTEINFO(),
                new CASSETTEINFO(),
                new CASSETTEINFO(),
                new CASSETTEINFO(),
                new CASSETTEINFO(),
                new CASSETTEINFO(),
        };
        // Only element 0 of this array is read back, as the cassette count.
        int[] nCassettes = new int[9];
        pCassetteInfo[0].sCassetteID = new CASSETTEID();
        pCassetteInfo[1].sCassetteID = new CASSETTEID();
        pCassetteInfo[2].sCassetteID = new CASSETTEID();
        pCassetteInfo[3].sCassetteID = new CASSETTEID();
        pCassetteInfo[4].sCassetteID = new CASSETTEID();
        pCassetteInfo[5].sCassetteID = new CASSETTEID();
        pCassetteInfo[6].sCassetteID = new CASSETTEID();
        pCassetteInfo[7].sCassetteID = new CASSETTEID();
        pCassetteInfo[8].sCassetteID = new CASSETTEID();
        // Stays 1 if building the JSON fails; otherwise it takes the manager's code.
        int retCode = 1;
        int ret = cashManager.getCassetteInfo(pCassetteInfo, nCassettes);
        // data is [cassette infos, cassette count]
        JSONArray data = new JSONArray();
        try {
            JSONArray pCassetteInfoJs = new JSONArray();
            // All nine slots are put whatever count the manager reports; for example, a count of 4
            // still yields a nine-entry array.
            for (int i = 0; i < 9; i++) {
                pCassetteInfoJs.put(i, pCassetteInfo[i]);
            }
            data.put(0, pCassetteInfoJs);
            data.put(1, nCassettes[0]);
            retCode = ret;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result.setData(data);
        result.setCode(retCode);
        return result;
    }

    /**
     * Same nine-slot pattern, but the data is an object with "pCassetteID" and "nCassettes".
     */
    private HermesPluginResult getCassetteId() {
        HermesPluginResult result = new HermesPluginResult();
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        CASSETTEID[] pCassetteID = new CASSETTEID[]{
                new CASSETTEID(),
                new CASSETTEID(),
                new CASSETTEID(),
                new CASSETTEID(),
                new CASSETTEID(),
                new CASSETTEID(),
                new CASSETTEID(),
                new CASSETTEID(),
                new CASSETTEID(),
        };
        int[] nCassettes = new int[9];
        int ret = cashManager.getCassetteID(pCassetteID, nCassettes);
        result.setCode(ret);
        // Data is attached only when the manager's code is not -1; the code itself is returned
        // either way.
        if (-1 != ret) {
            JSONObject data = new JSONObject();
            try {
                data.put("pCassetteID", pCassetteID);
                data.put("nCassettes", nCassettes[0]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            result.setData(data);
        }
        return result;
    }

    /**
     * args are [callbackId, nEnableLogic, nCount]. Once the guards pass the method always returns
     * 0, and the dispense outcome arrives through DispenseCallback.
     */
    private HermesPluginResult dispense(final JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        String ret = null;
        try {
            ret = args.getString(0);
        } catch (JSONException e) {
            if (null != ret) {
                sendErrorCallback(callbackContext, 2, "Bad param");
            }
            result.setCode(2);
            result.setMessage("Bad param");
            e.printStackTrace();
            return result;
        }
        // Registered before the manager call, so even a result delivered during the call finds its
        // context.
        callbackContext.setCallbackId(ret);
        addCallback(dispenseCallback, callbackContext);
        try {
            int nEnableLogic = args.getInt(1);
            int nCount = args.getInt(2);
            cashManager.dispense(nEnableLogic, nCount, dispenseCallback);
        } catch (JSONException e) {
            // A bad args[1] or args[2] is reported by calling the listener directly with -1, which
            // sends an error object to JavaScript and clears the registration.
            try {
                dispenseCallback.showResult(-1, null, null);
            } catch (RemoteException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
        result.setCode(0);
        return result;
    }

    /**
     * args[0] is an integer amount; a non-integer leaves the code at 1.
     */
    private HermesPluginResult addCash(final JSONArray args) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        int retCode = 1;
        try {
            int amount = args.getInt(0);
            retCode = cashManager.addCash(amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result.setCode(retCode);
        return result;
    }

    /**
     * Reports 0 and "Success" once the guards pass, without reading any outcome from the manager.
     */
    private HermesPluginResult clearCounters() {
        HermesPluginResult result = new HermesPluginResult();
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        cashManager.clearCounters();
        result.setCode(0);
        result.setMessage("Success");
        return result;
    }

    /**
     * Like clearCounters, a fixed success once the guards pass.
     */
    private HermesPluginResult resetCassetteInfo() {
        HermesPluginResult result = new HermesPluginResult();
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        cashManager.resetCassetteInf();
        result.setCode(0);
        result.setMessage("Success");
        return result;
    }

    /**
     * Mirrors startMonitor: integer mode in args[0], and 1 if it cannot be read.
     */
    private HermesPluginResult stopMonitor(final JSONArray args) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        int retCode = 1;
        try {
            int nMode = args.getInt(0);
            retCode = cashManager.stopMonitor(nMode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result.setCode(retCode);
        return result;
    }

    /**
     * args are [callbackId, timeout]; the cash-taken result arrives through gettedCallback.
     */
    private HermesPluginResult cashGettedStatus(final JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        String ret = null;
        try {
            ret = args.getString(0);
            int timeout = args.getInt(1);
            cashManager.cashGettedStatus(gettedCallback, timeout);
        } catch (JSONException e) {
            // ret is non-null only when args[0] parsed and a later read failed, for example a
            // valid id with a non-integer timeout; only then is the error callback sent.
            if (null != ret) {
                sendErrorCallback(callbackContext, 2, "Bad param");
            }
            result.setCode(2);
            result.setMessage("Bad param");
            e.printStackTrace();
            return result;
        }
        callbackContext.setCallbackId(ret);
        addCallback(gettedCallback, callbackContext);
        result.setCode(0);
        return result;
    }

    /**
     * args[0] is the callback id; no other argument is read, and the recovery outcome arrives
     * through recoverCallback.
     */
    private HermesPluginResult recoverCash(final JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        String ret = null;
        try {
            ret = args.getString(0);
            cashManager.cashRecover(recoverCallback);
        } catch (JSONException e) {
            if (null != ret) {
                sendErrorCallback(callbackContext, 2, "Bad param");
            }
            result.setCode(2);
            result.setMessage("Bad param");
            e.printStackTrace();
            return result;
        }
        callbackContext.setCallbackId(ret);
        addCallback(recoverCallback, callbackContext);
        result.setCode(0);
        return result;
    }

    /**
     * args are [callbackId, nLogType, sLogFilter]. The log list arrives through activeLogCallback.
     */
    private HermesPluginResult queryActiveLog(final JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        String ret = null;
        try {
            ret = args.getString(0);
        } catch (JSONException e) {
            if (null != ret) {
                sendErrorCallback(callbackContext, 2, "Bad param");
            }
            result.setCode(2);
            result.setMessage("Bad param");
            e.printStackTrace();
            return result;
        }
        // After this registration a failed read of args[1] or args[2] returns 1 and sends no
        // callback.
        callbackContext.setCallbackId(ret);
        addCallback(activeLogCallback, callbackContext);
        result.setCode(0);
        try {
            int nLogType = args.getInt(1);
            String sLogFilter = args.getString(2);
            cashManager.getActiveLog(nLogType, sLogFilter, activeLogCallback);
            result.setCode(0);
        } catch (JSONException e) {
            e.printStackTrace();
            result.setCode(1);
        }
        return result;
    }

    /**
     * args are [command, operation] strings; the manager's output string becomes the data.
     */
    private HermesPluginResult operateCdmSystem(final JSONArray args) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        try {
            String command = args.getString(0);
            String operation = args.getString(1);
            String pParamOut = cashManager.operationCDMSystem(command, operation);
            // Success is judged only by the output being non-empty: any text gives 0, and "" gives
            // 1.
            if (!pParamOut.isEmpty()) {
                result.setCode(0);
                result.setData(pParamOut);
            } else
                result.setCode(1);
        } catch (JSONException e) {
            e.printStackTrace();
            result.setCode(1);
        }
        return result;
    }

    /**
     * Copies only "vendorInfo" and "version" from the returned Bundle, each only if present. A
     * null Bundle leaves the result's code and data as this method does not set them.
     */
    private HermesPluginResult getAtmDevInfo() {
        HermesPluginResult result = new HermesPluginResult();
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        try {
            Bundle atmDevInfo = cashManager.getATMDevInfo();
            if (null != atmDevInfo) {
                JSONObject object = new JSONObject();
                if (atmDevInfo.containsKey("vendorInfo")) {
                    object.put("vendorInfo", atmDevInfo.getString("vendorInfo"));
                }
                if (atmDevInfo.containsKey("version")) {
                    object.put("version", atmDevInfo.getString("version"));
                }
                result.setCode(0);
                result.setData(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result.setCode(1);
        }
        return result;
    }

    /**
     * args are [callbackId, nAmount as a string, timeout]; the serial-number list arrives through
     * snrCallback.
     */
    private HermesPluginResult getCashSnr(final JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        String ret = null;
        int iRet = 0;
        try {
            ret = args.getString(0);
            callbackContext.setCallbackId(ret);
            addCallback(snrCallback, callbackContext);
            String nAmount = args.getString(1);
            int timeout = args.getInt(2);
            iRet = cashManager.getCashSNR(nAmount, timeout, snrCallback);
        } catch (JSONException e) {
            if (null != ret) {
                sendErrorCallback(callbackContext, 2, "Bad param");
            }
            result.setCode(2);
            result.setMessage("Bad param");
            e.printStackTrace();
            return result;
        }
        // Only -1 from the manager counts as failure; any other value, such as 2, is reported as
        // 0.
        if (-1 != iRet) {
            result.setCode(0);
        } else {
            result.setCode(1);
        }
        return result;
    }

    /**
     * args are [callbackId, operateRole, telNo, validateMsg], all read as strings; the outcome
     * arrives through alarmCallback.
     */
    private HermesPluginResult closeDeviceAlarm(final JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        String ret = null;
        try {
            ret = args.getString(0);
            String operateRole = args.getString(1);
            String telNo = args.getString(2);
            String validateMsg = args.getString(3);
            cashManager.closeDeviceAlarm(operateRole, telNo, validateMsg, alarmCallback);
        } catch (JSONException e) {
            if (null != ret) {
                sendErrorCallback(callbackContext, 2, "Bad param");
            }
            result.setCode(2);
            result.setMessage("Bad param");
            e.printStackTrace();
            return result;
        }
        callbackContext.setCallbackId(ret);
        addCallback(alarmCallback, callbackContext);
        result.setCode(0);
        return result;
    }

    /**
     * args[0] is the callback id; a manager return of -1 gives 1, and anything else gives 0.
     */
    private HermesPluginResult getDevStatus(final JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            result.setCode(2);
            return result;
        }
        if (null == cashManager || !deviceListener.bindServerStatus) {
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        String ret = null;
        // Needs no initial value: the catch always returns, so every path that reaches the check
        // has assigned it.
        int iRet;
        try {
            ret = args.getString(0);
            iRet = cashManager.getDevStatus(devStatusCallback);
        } catch (JSONException e) {
            if (null != ret) {
                sendErrorCallback(callbackContext, 2, "Bad param");
            }
            result.setCode(2);
            result.setMessage("Bad param");
            e.printStackTrace();
            return result;
        }
        callbackContext.setCallbackId(ret);
        addCallback(devStatusCallback, callbackContext);
        if (-1 != iRet) {
            result.setCode(0);
        } else {
            result.setCode(1);
        }
        return result;
    }

    /**
     * Sends [error or null, data or null]. On code 0 the data holds "CashSN" and a "cassetteinfo"
     * array; any other code yields an error object from genJsErrorResult and null data.
     */
    class DispenseCallback extends OnCashDispenseListener.Stub {
        @Override
        public void showResult(int i, String cashSN, CASSETTEINFO[] cassetteInfos) throws RemoteException {
            // The context is looked up and the registration removed before sending; if no context
            // is registered, nothing is sent.
            JsCallbackContext callbackContext = getCallbackContext(this);
            removeCallback(this);
            if (callbackContext != null) {
                try {
                    JSONArray callbackArgs = new JSONArray();
                    callbackArgs.put(i == 0 ? null : genJsErrorResult(i, "dispense failed"));
                    JSONObject data = null;
                    if (i == 0) {
                        data = new JSONObject();
                        data.put("CashSN", cashSN);
                        JSONArray pCassetteInfoJs = new JSONArray();
                        // An absent or empty array still yields a one-element list holding a
                        // default CASSETTEINFO.
                        if (cassetteInfos == null || cassetteInfos.length <= 0) {
                            pCassetteInfoJs.put(0, new CASSETTEINFO());
                        } else {
                            for (int j = 0; j < cassetteInfos.length; j++) {
                                pCassetteInfoJs.put(j, cassetteInfos[j]);
                            }
                        }
                        data.put("cassetteinfo", pCassetteInfoJs);
                    } else {
                        Log.e("CashServiceEntry", "showResult failed");
                    }
                    callbackArgs.put(data);
                    callbackContext.sendJsCallback(callbackArgs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends [error or null, log array or null], using the same lookup-then-remove pattern as
     * DispenseCallback.
     */
    class ActiveLogCallback extends OnActiveLogListener.Stub {
        @Override
        public void getActiveLog(int i, LogObject[] logObjects) throws RemoteException {
            JsCallbackContext callbackContext = getCallbackContext(this);
            removeCallback(this);
            if (callbackContext != null) {
                try {
                    JSONArray callbackArgs = new JSONArray();
                    callbackArgs.put(i == 0 ? null : genJsErrorResult(i, "getActiveLog failed"));
                    JSONArray pLogInfoJs = null;
                    if (i == 0) {
                        pLogInfoJs = new JSONArray();
                        // A success with no logs still sends a one-element array holding a default
                        // LogObject.
                        if (logObjects == null || logObjects.length <= 0) {
                            pLogInfoJs.put(0, new LogObject());
                        } else {
                            for (int j = 0; j < logObjects.length; j++) {
                                pLogInfoJs.put(j, logObjects[j]);
                            }
                        }
                    } else {
                        Log.e("CashServiceEntry", "getActiveLog failed");
                    }
                    callbackArgs.put(pLogInfoJs);
                    callbackContext.sendJsCallback(callbackArgs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Delivers the result of getCashSnr as a two-element array.
     */
    class CashSnrCallback extends OnCashSNRListener.Stub {
        @Override
        public void showResult(int i, String crownList) throws RemoteException {
            JsCallbackContext callbackContext = getCallbackContext(this);
            removeCallback(this);
            if (callbackContext != null) {
                try {
                    JSONArray callbackArgs = new JSONArray();
                    JSONObject data = null;
                    Log.e("CashServiceEntry", "CashSNR code:" + i);
                    if (i == 0) {
                        data = new JSONObject();
                        data.put("CrownList", crownList);
                    } else {
                        data = genJsErrorResult(i, "get cash SNR fail");
                        Log.e("CashServiceEntry", "CashSNR failed");
                    }
                    // First element is null on 0 and an error object otherwise; the second is the
                    // raw crownList string, whatever the code.
                    callbackArgs.put(i == 0 ? null : data);
                    callbackArgs.put(crownList);
                    callbackContext.sendJsCallback(callbackArgs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends a single element: null on 0, otherwise an error object built from the service's code,
     * for example 4.
     */
    class CashRecoverCallback extends OnCashRecoverListener.Stub {
        @Override
        public void status(int i) throws RemoteException {
            JsCallbackContext callbackContext = getCallbackContext(this);
            removeCallback(this);
            if (callbackContext != null) {
                JSONArray callbackArgs = new JSONArray();
                callbackArgs.put((i == 0) ? null : genJsErrorResult(i, "CashRecover failed"));
                if (0 != i) {
                    Log.e("CashServiceEntry", "CashRecover failed");
                }
                callbackContext.sendJsCallback(callbackArgs);
            }
        }
    }

    /**
     * Single-element result in the same shape as CashRecoverCallback, for example code 3 gives an
     * error object built from 3.
     */
    class CashGettedCallback extends OnCashGettedLinstener.Stub {
        @Override
        public void gettedStatus(int i) throws RemoteException {
            JsCallbackContext callbackContext = getCallbackContext(this);
            removeCallback(this);
            if (null != callbackContext) {
                JSONArray callbackArgs = new JSONArray();
                callbackArgs.put((i == 0) ? null : genJsErrorResult(i, "cash is not get"));
                if (0 != i) {
                    Log.e("OnCashIsGetedListenerImpl", "CashGetted failed");
                }
                callbackContext.sendJsCallback(callbackArgs);
            }
        }
    }

    /**
     * Sends [error or null, {timeOut} on success or null on failure].
     */
    class AlarmCallback extends OnAlarmListerner.Stub {
        @Override
        public void status(int i, int timeOut) throws RemoteException {
            JsCallbackContext callbackContext = getCallbackContext(this);
            removeCallback(this);
            if (callbackContext != null) {
                try {
                    JSONArray callbackArgs = new JSONArray();
                    JSONObject data = null;
                    if (i == 0) {
                        data = new JSONObject();
                        data.put("timeOut", timeOut);
                    } else {
                        Log.e("CashServiceEntry", "CashRecover failed");
                    }
                    callbackArgs.put(i == 0 ? null : genJsErrorResult(i, "CashRecover failed"));
                    callbackArgs.put(data);
                    callbackContext.sendJsCallback(callbackArgs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Has no code argument: a null or empty Bundle counts as failure and sends an error built from
     * -1 with null data.
     */
    class DevStatusCallback extends OnDevStatusListener.Stub {
        @Override
        public void showResult(Bundle devStatus) throws RemoteException {
            JsCallbackContext callbackContext = getCallbackContext(this);
            removeCallback(this);
            if (null != callbackContext) {
                try {
                    JSONArray callbackArgs = new JSONArray();
                    JSONObject data = null;
                    if (null != devStatus && !devStatus.isEmpty()) {
                        data = new JSONObject();
                        // Values are read with Bundle.getString, which gives null for non-string
                        // values, and JSONObject.put with null removes the key, so such entries
                        // are left out.
                        for (String key : devStatus.keySet()) {
                            data.put(key, devStatus.getString(key));
                        }
                    } else {
                        Log.e("CashServiceEntry", "get Dev Status failed");
                    }
                    callbackArgs.put((null == devStatus || devStatus.isEmpty()) ? genJsErrorResult(-1, "get Dev Status fail") : null);
                    callbackArgs.put(data);
                    callbackContext.sendJsCallback(callbackArgs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Receives service status for login, init and openConnect; init and openConnect reach
     * JavaScript through sendResult, and login through onStatus.
     */
    class ServiceStatusCallback implements OnCashServiceStatusListener {
        /**
         * Always sends genJsErrorResult with the code as the only argument, even for 0, so the
         * first argument is an error-shaped object on success too, unlike the other listeners.
         */
        private void sendResult(int code) {
            JsCallbackContext callbackContext = getCallbackContext(this);
            removeCallback(this);
            if (null != callbackContext) {
                JSONArray callbackArgs = new JSONArray();
                Log.e("CashServiceEntry", "code:" + code);
                callbackArgs.put(genJsErrorResult(code, "status result"));
                callbackContext.sendJsCallback(callbackArgs);
            }
        }

        @Override
        public void onInitStatus(int i) {
            sendResult(i);
        }

        @Override
        public void onOpenContentStatus(int i) {
            sendResult(i);
        }

        /**
         * Login outcome. 0 sets the shared flag and sends [null, {isBindCashService: true}]; any
         * other value sends an error built with code 1 and null data, so a status of 7 is still
         * reported as 1.
         */
        @Override
        public void onStatus(int i) {
            JsCallbackContext callbackContext = getCallbackContext(this);
            removeCallback(this);
            if (null != callbackContext) {
                try {
                    JSONArray callbackArgs = new JSONArray();
                    JSONObject data = null;
                    if (0 == i) {
                        data = new JSONObject();
                        data.put("isBindCashService", true);
                        // The only place the shared flag turns true, which makes later logins skip
                        // CDM_Login.
                        loggedIn = true;
                    } else {
                        Log.e("CashServiceEntry", "BindCashService failed");
                    }
                    callbackArgs.put(i == 0 ? null : genJsErrorResult(1, "login failed"));
                    callbackArgs.put(data);
                    callbackContext.sendJsCallback(callbackArgs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
