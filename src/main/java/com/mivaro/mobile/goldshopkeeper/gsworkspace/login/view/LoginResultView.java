/*
 * View contract for showing a login result, toggling a progress indicator, and reacting to a
 * network error or to authorization that failed or was cancelled.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

/**
 * 登录结果展示
 * */
public interface LoginResultView extends BaseView {
    void handleResult(SuningNetResult result);
    void showProgress();
    void hideProgress();
    void onNetError();

    void onAuthFailed();

    void onAuthCancelled();
}
