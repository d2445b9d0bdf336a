/*
 * View contract that receives a network result, hears when a request starts and ends, and is told
 * when to show or hide loading.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

/**
 * 登录状态展示
 * */
public interface LoginStateView extends BaseView {
    void handleNetResult(SuningNetResult result);
    void onRequestStart();
    void onRequestEnd();

    void showLoading();

    void hideLoading();
}
