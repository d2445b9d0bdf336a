/*
 * Holds the one shared connection to the device service, which the other actions reach through
 * getAction. newAction stores the context, login parameters, key and listener; execute("login")
 * then binds the service. Once the service connects, a background thread logs in and reports the
 * raw result to the listener before setting the status. execute("logout") logs out and unbinds,
 * clearing the shared instance so that newAction must be called again. The card reader field is
 * shared state: updateIcReader sets it and the card actions read it.
 */
package com.dorsaza.upos.sdk.action.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.didiglobal.booster.instrument.ShadowThread;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.system.OnServiceStatusListener;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;

public class MainAction extends Action {
    /**
     * LOGINING and LOGOUTING mark calls in progress; LOGINED and LOGOUTED are set from the login
     * result, a disconnect or a successful logout.
     */
    public enum ServiceStatus {LOGINING, LOGINED, LOGOUTING, LOGOUTED}

    private DeviceServiceEngine service;
    private Bundle loginParams;
    private String loginKey;
    private OnServiceStatusListener statusListener;
    private ServiceStatus status;
    private static MainAction instance;
    private IccCardReader reader;
    private Context context;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // service becomes non-null only here, so the other actions can reach the device only
            // after the connection is made.
            service = DeviceServiceEngine.Stub.asInterface(binder);
            ShadowThread.setThreadName(new ShadowThread(new Runnable() {
                @Override
                public void run() {
                    // retVal starts at 1 so that a RemoteException during login counts as failure;
                    // any other value means logged in, e.g. 0 gives LOGINED and 1 gives LOGOUTED.
                    int retVal = 1;
                    try {
                        // A null bundle from newAction is replaced by an empty one before login.
                        if (loginParams == null) {
                            loginParams = new Bundle();
                        }
                        retVal = service.login(loginParams, loginKey);
                    } catch (RemoteException e) {
                        Log.e("MainAction", "login with remote exception", e);
                    }

                    // The listener is told before status changes, so a getStatus call inside
                    // onStatus still sees LOGINING.
                    if (statusListener != null) {
                        statusListener.onStatus(retVal);
                    }
                    if (retVal != 1) {
                        status = ServiceStatus.LOGINED;
                    } else {
                        status = ServiceStatus.LOGOUTED;
                    }
                }
            }, "\u200bcom.ums.upos.sdk.action.base.MainAction$1"), "\u200bcom.ums.upos.sdk.action.base.MainAction$1").start();
        }

        public void onServiceDisconnected(ComponentName name) {
            statusListener.onStatus(1);
            status = ServiceStatus.LOGOUTED;
        }
    };
    private boolean bound = false;

    private MainAction(Context context, Bundle bundle, String loginKey, OnServiceStatusListener listener) {
        this.loginParams = bundle;
        this.loginKey = loginKey;
        this.statusListener = listener;
        this.context = context;
    }

    public static MainAction getAction() {
        return instance;
    }

    private void login() {
        status = ServiceStatus.LOGINING;
        // Binds by the action "com.dorsaza.upos.uservice" inside package com.dorsaza.upos.uapi. Status
        // stays LOGINING until the login thread finishes.
        Intent service = new Intent("com.dorsaza.upos.uservice");
        service.putExtra("device", 1);
        service.setPackage("com.dorsaza.upos.uapi");
        bound = context.bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
        if (!bound) {
            status = ServiceStatus.LOGOUTED;
            statusListener.onStatus(1);
        }
    }

    private void logout() {
        status = ServiceStatus.LOGOUTING;
        try {
            // If logout throws, status stays LOGOUTING and both the binding and the instance are
            // kept.
            service.logout();
            status = ServiceStatus.LOGOUTED;
            if (bound) {
                context.unbindService(serviceConnection);
                bound = false;
                serviceConnection = null;
                // After this, getAction returns null until newAction runs again.
                instance = null;
            }
        } catch (RemoteException e) {
            Log.e("MainAction", "logout with remote exception", e);
        }
    }

    public static void newAction(Context context, Bundle bundle, String loginKey, OnServiceStatusListener listener) {
        instance = null;
        instance = new MainAction(context, bundle, loginKey, listener);
    }

    @Override
    public void execute(String cmd) {
        // Any cmd other than login or logout is ignored.
        if (cmd.equals("login")) {
            login();
        } else if (cmd.equals("logout")) {
            logout();
        }
    }

    public IccCardReader getReader() {
        return reader;
    }

    public DeviceServiceEngine getService() {
        return service;
    }

    public MainAction.ServiceStatus getStatus() {
        return status;
    }

    public void updateIcReader(IccCardReader cardReader) {
        reader = cardReader;
    }
}
