/*
 * Connects the mini program SDK to the host's user and risk-control services. Tokens come from
 * DeviceFpinterManager and the Collector, and user data and login state come from PSCUserService
 * via BridgeFactory. Login requests go through the router's LOGIN service. login and
 * loginWithParams share one path and answer the SDK callback with 1 on success and 2 on failure.
 */
package com.mivaro.mobile.lsy.base.miniApp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.router.login.LoginRouterService;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.DeviceFpinterManager;
import com.mivaro.mobile.mp.snmodule.user.UserInterface;
import com.mivaro.mobile.mp.snmodule.user.callback.GetUserInfoCallback;
import com.mivaro.mobile.mp.snmodule.user.callback.LoginCallback;
import com.mivaro.service.ebuy.service.user.LoginListener;

public class UserImpl implements UserInterface {

    public UserImpl() {
    }

    @Override
    public String getDfpToken() {
        return DeviceFpinterManager.requestToken();
    }

    /**
     * Non-numeric input falls back to SCENE.OTHER, and so does null, which Integer.parseInt
     * rejects with NumberFormatException; a null token from the collector becomes "". Example: "3"
     * maps to RUSH, while "9" and "abc" both map to OTHER.
     */
    @Override
    public String getNewDetect(String sceneString) {
        Collector.SCENE scene;
        try {
            scene = getScene(Integer.parseInt(sceneString));
        } catch (NumberFormatException e) {
            scene = Collector.SCENE.OTHER;
        }
        String detectToken = Collector.getInstance().getMMDS(scene);
        return detectToken == null ? "" : detectToken;
    }

    /**
     * Always reports success under the key "userId"; the user name fills both userName and
     * nickName.
     */
    @Override
    public void getUserInfo(GetUserInfoCallback callback) {
        Bundle bundle = new Bundle();
        PSCUserService mPSCUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        bundle.putString("userId", mPSCUserService.getAccount());
        bundle.putString("userName", mPSCUserService.getUserName());
        bundle.putString("nickName", mPSCUserService.getUserName());
        callback.onQuerySuccess("userId", bundle);
    }

    @Override
    public boolean isLogin() {
        BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        return PSCUserService.getPSCLoginState();
    }

    /**
     * A user who is already logged in gets 1 at once, with no UI. Otherwise autoLogin decides
     * between 1 and 2; if the router has no LOGIN service, the callback is never invoked.
     */
    @Override
    public void login(Activity activity, LoginCallback callback) {
        if (isLogin()) {
            callback.invoke(1);
            return;
        }
        LoginRouterService loginService = BridgeFactory.getInstance()
                .getRouterManager()
                .getRouterService("LOGIN",
                        "default",
                        LoginRouterService.class);
        if (loginService != null) {
            loginService.autoLogin(new LoginRouterService.LoginCallback() {
                @Override
                public void onLoginFail() {
                    callback.invoke(2);
                }

                @Override
                public void onLoginSuccess() {
                    callback.invoke(1);
                }
            });
        }
    }

    @Override
    public void loginWithParams(Activity activity, Bundle bundle, LoginCallback callback) {
        // The bundle is ignored, so this behaves exactly like login.
        login(activity, callback);
    }

    @Override
    public String getDeviceToken() {
        return "devicetoken";
    }

    /**
     * Synchronized on this instance. When not logged in, it opens page route "1020", adding
     * loginId only if non-empty, and does not call the listener. When logged in, it reports 1 to
     * the listener if one is given.
     */
    private synchronized void gotoLogin(Context context, LoginListener loginListener, String loginId) {
        if (!isLogin()) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(loginId))
                bundle.putString("loginId", loginId);
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1020", bundle);
        } else if (loginListener != null) {
            loginListener.onLoginResult(1);
        }
    }


    /**
     * Covers 1 to 8 and 10; every other value, including 9, 0 and negatives, becomes OTHER.
     */
    private Collector.SCENE getScene(int type) {
        Collector.SCENE scene;
        switch (type) {
            case 1:
                scene = Collector.SCENE.LOGIN;
                break;
            case 2:
                scene = Collector.SCENE.VOUCHER;
                break;
            case 3:
                scene = Collector.SCENE.RUSH;
                break;
            case 4:
                scene = Collector.SCENE.VOTE;
                break;
            case 5:
                scene = Collector.SCENE.SIGN;
                break;
            case 6:
                scene = Collector.SCENE.REGISTER;
                break;
            case 7:
                scene = Collector.SCENE.LOGOUT;
                break;
            case 8:
                scene = Collector.SCENE.REDPACK;
                break;

            case 10:
                scene = Collector.SCENE.VALIDATE;
                break;
            default:
                scene = Collector.SCENE.OTHER;
                break;
        }
        return scene;
    }

}
