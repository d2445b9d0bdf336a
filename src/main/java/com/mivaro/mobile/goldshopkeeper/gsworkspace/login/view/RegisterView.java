/*
 * View contract for registration: separate handlers receive the network results of the register,
 * code and password requests, plus waiting, timeout, reset and after-callback signals.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

public interface RegisterView extends BaseView {
    void handleRegisterResult(SuningNetResult netResult);
    void handleCodeResult(SuningNetResult netResult);
    void handlePasswordResult(SuningNetResult netResult);
    void showWaiting();
    void hideWaiting();
    void onTimeout();

    void onStateReset();

    void onAfterCallback();
}
