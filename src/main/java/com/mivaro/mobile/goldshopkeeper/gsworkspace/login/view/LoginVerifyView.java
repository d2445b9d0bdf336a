/*
 * View contract for login verification: it receives login info and bind results, and updates which
 * inputs are shown.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.bean.GSLoginRespBean;

public interface LoginVerifyView extends BaseView {
    void handleLoginInfo(GSLoginRespBean loginInfo);
    void handleBindResult(String state, String code);

    //更新登录验证状态
    void handleVerifyState(boolean canShowImgCode, boolean canShowSmsCode, boolean
                           showPwdFlag);
    void onVerifyNeeded();
    void onStoreListLoaded();

    void onRequestStart();

    void onRequestEnd();
}
