/*
 * Callbacks a login screen implements to receive outcomes: a network error result, a successful or
 * child login response bean, a raw login response, or a plain failure signal with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.bean.GSLoginRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.bean.LoginResponseBean;

/**
 * 登录回调结果
 * */
public interface LoginCallback extends BaseView {
    void handleNetError(SuningNetResult netResult);
    void handleLoginSuccess(GSLoginRespBean loginBean);
    void handleLoginResponse(LoginResponseBean response);
    void handleChildLogin(GSLoginRespBean result);
    void onLoginFailed();
}
