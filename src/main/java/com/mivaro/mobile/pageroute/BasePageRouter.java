/*
 * Base for page routers that must make sure the user is logged in before routing on. pageSkipLogin
 * answers at once when the user service reports a login. Otherwise gotoLogin hands the request to
 * the current activity if it is one of the two base activity types, or opens the login page
 * through Module.pageRouter and queues the listener. The constructor registers the router on the
 * event bus, so the next UserEvent reaches onSuningEvent, which reports SUCCESS or CANCEL to each
 * queued listener and then empties the queue.
 */
package com.mivaro.mobile.pageroute;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.SuningBaseActivity;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.user.LoginListener;
import com.mivaro.service.ebuy.service.user.UserService;

import java.util.ArrayList;
import java.util.List;

/**
 * page router base
 *
 */
public abstract class BasePageRouter extends PRer implements EventBusSubscriber {

    /**
     * Result codes handed to invoke; gotoLogin passes the same values straight to
     * LoginListener.onLoginResult, so both callback types share this numbering.
     */
    public interface LoginInvoke {

        int RESULT_SUCCESS = 1;
        int RESULT_FAIL = 2;
        int RESULT_CANCEL = 3;

        void invoke(int result);

    }

    /**
     * Listeners waiting on the login page opened by gotoLogin; created on first use, and while it
     * is non-empty the next UserEvent answers every entry.
     */
    private List<LoginListener> mLoginListenerList;

    public BasePageRouter() {
        registerEventBus();
    }

    /**
     * Locks on the router so the queue check, the add and the decision to open the login page
     * happen together for concurrent callers.
     */
    private synchronized void gotoLogin(Context context, LoginListener loginListener, String loginId) {
        if (context instanceof SuningBaseActivity) {
            ((SuningBaseActivity) context).gotoLogin(loginListener, loginId, null);
            return;
        }

        if (context instanceof SNBaseActivity) {
            ((SNBaseActivity) context).gotoLogin(loginListener, loginId, null);
            return;
        }

        // a login is already pending: only queue the listener
        if (mLoginListenerList == null) {
            mLoginListenerList = new ArrayList<>();
        } else if (!mLoginListenerList.isEmpty()) {
            if (!mLoginListenerList.contains(loginListener)) {
                mLoginListenerList.add(loginListener);
            }
            return;
        }

        // Reached with an empty queue: when logged out, queue the listener and open the login page
        // once; when already logged in, answer with SUCCESS at once without queueing.
        if (!isLogin()) {
            mLoginListenerList.add(loginListener);
            Bundle loginBundle = new Bundle();
            if (!TextUtils.isEmpty(loginId)) {
                loginBundle.putString("loginId", loginId);
            }
            Module.pageRouter(context, 0, 1052, null);
        } else {
            if (loginListener != null) {
                loginListener.onLoginResult(LoginInvoke.RESULT_SUCCESS);
            }
        }
    }

    protected boolean isLogin() {
        UserService service = Module.getUserService();
        if (service != null) {
            return service.isLogin();
        }
        return false;
    }

    @Override
    public void onSuningEvent(UserEvent event) {
        // Any UserEvent drains the queue; with nothing pending it is ignored.
        if (mLoginListenerList == null || mLoginListenerList.isEmpty()) {
            return;
        }

        // Only SUCCESS or CANCEL come from here: a user still logged out after the event counts as
        // a cancel.
        int result = LoginInvoke.RESULT_CANCEL;
        if (isLogin()) {
            result = LoginInvoke.RESULT_SUCCESS;
        }

        for (LoginListener temp : mLoginListenerList) {
            if (temp == null) {
                continue;
            }
            temp.onLoginResult(result);
        }
        // Clearing ends the pending login, so the next gotoLogin opens the login page again
        // instead of only queueing.
        mLoginListenerList.clear();
    }


    @Override
    public void onSuningEvent(ExitAppEvent event) {

    }

    /**
     * callback must not be null; it runs synchronously when already logged in, otherwise with
     * whatever status the wrapping LoginListener later receives.
     */
    protected void pageSkipLogin(Context context, final LoginInvoke callback) {
        if (isLogin()) {
            callback.invoke(LoginInvoke.RESULT_SUCCESS);
        } else {
            gotoLogin(context, new LoginListener() {
                @Override
                public void onLoginResult(int status) {
                    callback.invoke(status);
                }
            }, null);
        }
    }

    /**
     * The isRegistered check keeps repeated calls from registering twice; since the constructor
     * calls this, an override runs before the subclass's field initializers.
     */
    protected void registerEventBus() {
        if (!EventBusProvider.isRegistered(this)) {
            EventBusProvider.register(this);
        }
    }

}
