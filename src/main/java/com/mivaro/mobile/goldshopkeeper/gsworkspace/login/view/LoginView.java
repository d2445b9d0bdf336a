/*
 * View contract that receives a base response bean and is signalled for loading, error, success,
 * failure, completion and a sent verify code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view;

import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

public interface LoginView extends BaseView {
    void handleBaseResp(BaseRespBean response);
    void hideLoading();
    void showError();
    void onSuccess();
    void onFailure();
    void onComplete();

    void onVerifyCodeSent();

    void showLoading();
}
