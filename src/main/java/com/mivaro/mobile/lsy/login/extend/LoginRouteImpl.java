/*
 * Adapts the login service's automatic login to the router-facing LoginRouterService callback. It
 * reduces the listener's five outcomes to plain success or failure.
 */
package com.mivaro.mobile.lsy.login.extend;

import android.os.Bundle;

import com.mivaro.mobile.lsy.base.router.login.LoginRouterService;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;
import com.mivaro.mobile.lsy.login.service.LsyLoginService;

public class LoginRouteImpl implements LoginRouterService {
    @Override
    public void autoLogin(final LoginCallback loginCallback) {
        // The first argument is passed as null. Only onLoginSuccess reports success. The
        // all-application, audit and fill-data outcomes all reach the caller as onLoginFail, so a
        // caller of this route cannot tell them apart from a real failure.
        LsyLoginService.getInstance().autoLogin(null, new LsyLoginService.LsyLoginListener() {
            @Override
            public void onLoginSuccess(LoginResponseBean data) {
                loginCallback.onLoginSuccess();
            }

            @Override
            public void onLoginFail(Bundle args) {
                loginCallback.onLoginFail();
            }

            @Override
            public void toAllApplication(LoginResponseBean data) {
                loginCallback.onLoginFail();
            }

            @Override
            public void auditLoginInfo(LoginResponseBean data) {
                loginCallback.onLoginFail();
            }

            @Override
            public void needFillData() {
                loginCallback.onLoginFail();
            }
        });
    }
}
