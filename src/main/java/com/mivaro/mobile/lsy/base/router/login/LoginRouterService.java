package com.mivaro.mobile.lsy.base.router.login;

/**
 * @ClassName LoginRouterService
 */
public interface LoginRouterService {

    /**
     * 自动登录
     */
    void autoLogin(LoginCallback loginCallback);

    /**
     * 登录回调
     */
    interface LoginCallback{

        /**
         * 登录成功
         */
        void onLoginSuccess();

        /**
         * 登录失败
         */
        void onLoginFail();

    }

}
