/*
 * Gives app code access to basic device functions: device authentication, beeper, device info, app
 * install, serial number, input method status, LEDs and system clock, each run as a separate
 * action object. deviceServiceLogin creates the shared MainAction and starts login. Every other
 * call except uninstallApp then requires that action to exist with status LOGINED, and otherwise
 * logs and throws SdkException. uninstallApp instead binds to the service itself, and a worker
 * thread asks the service to uninstall the stored package. A wrapper then hands the result to the
 * caller's listener and unbinds.
 */
package com.dorsaza.upos.sdk.system;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.didiglobal.booster.instrument.ShadowThread;
import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.base.AuthDeviceAction;
import com.dorsaza.upos.sdk.action.base.BeepAction;
import com.dorsaza.upos.sdk.action.base.GetDeviceInfoAction;
import com.dorsaza.upos.sdk.action.base.InstallAppAction;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.base.ReadSNAction;
import com.dorsaza.upos.sdk.action.base.SetIMEStatusAction;
import com.dorsaza.upos.sdk.action.base.SetLedAction;
import com.dorsaza.upos.sdk.action.base.SetSystemClockAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.utils.common.StringUtils;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;
import com.dorsaza.upos.uapi.engine.OnUninstallAppListener;

import java.util.Map;

public class BaseSystemManager implements SDKInterface {

    /**
     * Single shared instance, created on the first getInstance call. The constructor is private,
     * so getInstance is the only way to obtain one.
     */
    private static BaseSystemManager instance = null;

    /**
     * packageName, bound and uninstallListenerWrapper hold the state of the latest uninstallApp
     * call. serviceConnection and the wrapper read these fields later, on other threads. A second
     * uninstallApp call before the first completes replaces the values the first one will read.
     */
    private String packageName = "";
    private boolean bound = false;
    private OnUninstallAppListenerWrapper uninstallListenerWrapper;

    private BaseSystemManager() {
    }

    /**
     * synchronized, so two threads calling at once cannot each create an instance.
     */
    public synchronized static BaseSystemManager getInstance() {

        if (instance == null) {
            instance = new BaseSystemManager();
        }

        return instance;
    }

    /**
     * Verify any data with the certificate in the device.
     *
     * @param Random The data you want to verify.
     * @return Map returned by the auth action.
     * @throws SdkException
     */
    public Map<String, String> authDevice(String Random) throws SdkException, CallServiceException {
        // Same gate as the other calls: runs only when MainAction has a current action whose
        // status is LOGINED, which deviceServiceLogin must have reached first.
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {

            // A null or empty Random is rejected before an action is built.
            if (Random == null || Random.isEmpty()) {
                Log.e("BaseSystemManager", "random is null");
                throw new SdkException();
            }
            AuthDeviceAction authDeviceAction = new AuthDeviceAction(Random);
            authDeviceAction.execute(null);
            // The value read by getRet after execute is cast, unchecked, to Map<String, String>.
            return (Map<String, String>)authDeviceAction.getRet();
        } else {

            Log.e("BaseSystemManager", "main action is " + MainAction.getAction() + " in getDeviceInfo");
            if (MainAction.getAction() != null) {
                Log.e("BaseSystemManager", "main action status is " + MainAction.getAction().getStatus());

            }

            throw new SdkException();
        }
    }

    /**
     * Set the operating mode of the beep.
     *
     * @param mode Beep mode.
     * @throws SdkException
     * @throws CallServiceException
     */
    public void beep(final BeeperModeEnum mode) throws SdkException, CallServiceException {
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {
            // mode is passed to the action without a null check.
            BeepAction beepAction = new BeepAction(mode);
            beepAction.execute(null);
        } else {

            Log.e("BaseSystemManager", "main action is " + MainAction.getAction() + " in beep");
            if (MainAction.getAction() != null) {
                Log.e("BaseSystemManager", "main action status is " + MainAction.getAction().getStatus());
            }

            throw new SdkException();
        }
    }

    /**
     * Do login.
     *
     * @param context
     * @param keys
     * @param appId
     * @param listener
     * @throws SdkException
     */
    public void deviceServiceLogin(Context context, Bundle keys, String appId,
                                   OnServiceStatusListener listener) throws SdkException {
        // Login runs before any action exists, so it checks its own inputs instead of using the
        // gate. listener, context and appId must be non-null, and appId must be exactly 8
        // characters that pass StringUtils.isDecStr. A 7- or 9-character appId throws. keys is not
        // checked.
        if (listener == null || context == null || appId == null || appId.length() != 8 || !StringUtils.isDecStr(appId)) {
            Log.e("BaseSystemManager", "listener & context can not be null:" + listener + ", "
                    + context + ", " + appId);

            throw new SdkException();
        }

        // newAction sets up the MainAction that getAction returns here and in every gate. The
        // listener is wrapped so status callbacks arrive on the main thread. execute("login")
        // starts the login, and the other calls pass their gate only once the action's status is
        // LOGINED.
        MainAction.newAction(context, keys, appId, new OnServiceStatusListenerWrapper(listener));
        MainAction.getAction().execute("login");
    }

    /**
     * Do logout.
     *
     * @throws SdkException
     */
    public void deviceServiceLogout() throws SdkException {
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {
            // Logout sends the "logout" command through the same action object and is allowed only
            // while that action is LOGINED.
            MainAction.getAction().execute("logout");
        } else {
            Log.e("BaseSystemManager", "main action is " + MainAction.getAction() + " in " + "device logout");

            if (MainAction.getAction() != null) {
                Log.e("BaseSystemManager", "main action status is " + MainAction.getAction().getStatus());
            }

            throw new SdkException();
        }
    }

    /**
     * Get device info.
     *
     * @return Map contains device info.
     * @throws SdkException
     */
    public Map<ModuleEnum, String> getDeviceInfo() throws SdkException, CallServiceException {
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {
            GetDeviceInfoAction getDeviceInfoAction = new GetDeviceInfoAction();
            getDeviceInfoAction.execute(null);
            // Unchecked cast of the action result to a map keyed by ModuleEnum.
            return (Map<ModuleEnum, String>)getDeviceInfoAction.getRet();
        } else {

            Log.e("BaseSystemManager", "main action is " + MainAction.getAction() + " in getDeviceInfo");
            if (MainAction.getAction() != null) {
                Log.e("BaseSystemManager", "main action status is " + MainAction.getAction().getStatus());
            }

            throw new SdkException();
        }
    }

    /**
     * Trigger to install an APP
     *
     * @param filePath
     * @param pkgName
     * @param appName
     * @throws SdkException
     */
    public void installApp(String filePath, String pkgName, String appName) throws SdkException, CallServiceException {
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {

            // filePath and appName must be non-null, but pkgName is passed on even when it is
            // null.
            if (filePath == null || appName == null) {
                Log.e("BaseSystemManager", "filePath is " + filePath + ", appName is " + appName);
                throw new SdkException();
            }

            InstallAppAction installAction = new InstallAppAction(filePath, pkgName, appName);
            installAction.execute(null);
        } else {

            Log.e("BaseSystemManager", "main action is " + MainAction.getAction() + " in installApp");
            if (MainAction.getAction() != null) {
                Log.e("BaseSystemManager", "main action status is " + MainAction.getAction().getStatus());
            }

            throw new SdkException();
        }
    }

    /**
     * Get read serial number of device.
     *
     * @return The serial number of the device.
     * @throws SdkException
     */
    public String readSN() throws SdkException, CallServiceException {
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {
            ReadSNAction readSNAction = new ReadSNAction();
            readSNAction.execute(null);
            // The returned serial number is whatever getRet holds after the action runs, cast to
            // String.
            return (String) readSNAction.getRet();
        } else {

            Log.e("BaseSystemManager", "main action is " + MainAction.getAction() + " in readSN");
            if (MainAction.getAction() != null) {
                Log.e("BaseSystemManager", "main action status is " + MainAction.getAction().getStatus());

            }

            throw new SdkException();
        }
    }

    /**
     * Set ime status.
     *
     * @param status Enable or disable the specific ime.
     * @throws SdkException
     */
    public void setIMEStatus(IMEStatus status) throws SdkException, CallServiceException {
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {
            // A null status is rejected before an action is built.
            if (status == null) {
                Log.e("BaseSystemManager", "Null status in setIMEStatus");
                throw new SdkException();
            }
            SetIMEStatusAction setIMEStatusAction = new SetIMEStatusAction(status);
            setIMEStatusAction.execute(null);
        } else {

            Log.e("BaseSystemManager", "main action is " + MainAction.getAction() + " in setIMEStatus");

            if (MainAction.getAction() != null) {
                Log.e("BaseSystemManager", "main action status is " + MainAction.getAction().getStatus());
            }

            throw new SdkException();
        }
    }

    /**
     * Power on and off the LED.
     *
     * @param mode LightModeEnum
     * @param isOn On or off.
     * @throws SdkException
     */
    public void setLed(final LightModeEnum mode, final boolean isOn) throws SdkException, CallServiceException {
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {
            // Neither mode nor isOn is checked here; both go straight to the action.
            SetLedAction setLedAction = new SetLedAction(mode, isOn);
            setLedAction.execute(null);
        } else {

            Log.e("BaseSystemManager", "main action is " + MainAction.getAction() + " in setLed");
            if (MainAction.getAction() != null) {
                Log.e("BaseSystemManager", "main action status is " + MainAction.getAction().getStatus());
            }


            throw new SdkException();
        }
    }

    /**
     * Set the system clock.
     *
     * @param datetime Date and time, 14 decimal digits (time format is yyyyMMddHHmmss).
     * @throws SdkException
     */
    public void setSystemClock(final String datetime) throws SdkException, CallServiceException {
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {
            // datetime must be exactly 14 characters that pass isDecStr, matching the
            // yyyyMMddHHmmss form. A 12-character value fails the length test before isDecStr
            // runs.
            if (datetime == null || datetime.length() != 14 || !StringUtils.isDecStr(datetime)) {
                Log.e("BaseSystemManager", "Error datetime in setSystemClock: " + datetime);
                throw new SdkException();
            }

            SetSystemClockAction setSystemClockAction = new SetSystemClockAction(datetime);
            setSystemClockAction.execute(null);
        } else {

            Log.e("BaseSystemManager", "main action is " + MainAction.getAction() + " in setSystemClock");
            if (MainAction.getAction() != null) {
                Log.e("BaseSystemManager", "main action status is " + MainAction.getAction().getStatus());
            }

            throw new SdkException();
        }
    }

    /**
     * Needs no login. It binds to the service itself, and the result reaches listener later
     * through the wrapper rather than as a return value.
     */
    public void uninstallApp(Context context, final String packageName, OnUninstallAppListener listener) throws SdkException, CallServiceException {
        try {
            // If the package name or listener is missing, the listener (when present) is told -107
            // and SdkException is thrown. The RemoteException catch below does not catch
            // SdkException, so it reaches the caller.
            if ((listener == null) || packageName == null || packageName.isEmpty() ) {
                Log.e("BaseSystemManager", "packageName or listener is null");
                if (listener != null) {
                    listener.onUninstallAppResult(-107);    //param invalid
                }
                throw new SdkException();
            }
            // Store package name.
            this.packageName = packageName;
            Log.e("BaseSystemManager", "packageName :" + this.packageName);
            // The wrapper is created before binding, so both the bind-failure path below and the
            // later connection callback can report through it.
            uninstallListenerWrapper = new OnUninstallAppListenerWrapper(
                    context, listener);
            // Bind service.
            final Intent intent = new Intent("com.dorsaza.upos.uservice");
            intent.putExtra("device", 1);
            // bindService requires an explicit intent, which setPackage provides by naming the
            // service's package.
            intent.setPackage("com.dorsaza.upos.uapi");
            // bound records whether binding started. The wrapper reads it to decide whether to
            // unbind after the result.
            bound = context.bindService(intent, serviceConnection,
                    Context.BIND_AUTO_CREATE);

            // If binding could not start, no connection callback will follow, so the caller is
            // told -100 right away. Since bound is false, the wrapper skips unbinding.
            if (!bound) {
                uninstallListenerWrapper.onUninstallAppResult(-100);
            }
        } catch (RemoteException e) {
            // A RemoteException here can only come from the result callbacks above. It is printed
            // and the call returns normally.
            e.printStackTrace();
        }
    }

    /**
     * One connection object serves both bindService and unbindService, because unbinding must pass
     * the same instance that was bound.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        // Android calls this on the main thread once the binding is up, so the remote uninstall
        // call is moved to a new thread to avoid blocking it.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Get service module.
            final DeviceServiceEngine deviceService = DeviceServiceEngine.Stub.asInterface(service);
            ShadowThread.setThreadName(new ShadowThread(
                    new Runnable() {

                        @Override
                        public void run() {

                            // flag is set only once the uninstall request has been handed to the
                            // service. If the binder is null or the call throws, the caller still
                            // gets -100, and that path also unbinds.
                            boolean flag = false;
                            try {
                                if (deviceService != null) {
                                    deviceService.uninstallApp(packageName, uninstallListenerWrapper);
                                    flag = true;
                                }
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                            if (!flag) {
                                try {
                                    uninstallListenerWrapper.onUninstallAppResult(-100);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, "\u200bcom.ums.upos.sdk.system.BaseSystemManager$1"),
                    "\u200bcom.ums.upos.sdk.system.BaseSystemManager$1").start();
        }
    };

    /**
     * Passed to the service as the uninstall callback. It forwards each result code to the
     * caller's listener and then releases the binding.
     */
    public class OnUninstallAppListenerWrapper extends OnUninstallAppListener.Stub {
        private OnUninstallAppListener listener = null;
        private Context context = null;

        public OnUninstallAppListenerWrapper(Context context,
                                             OnUninstallAppListener listener1) {
            this.listener = listener1;
            this.context = context;
        }

        @Override
        public void onUninstallAppResult(int retCode) throws RemoteException {
            String logInfo = "retCode:".concat(String.valueOf(retCode));

            // Forwards first, then unbinds only when bindService succeeded, since unbinding a
            // connection that was never bound throws IllegalArgumentException.
            listener.onUninstallAppResult(retCode);
            if (bound)
                context.unbindService(serviceConnection);
        }

    }

}
