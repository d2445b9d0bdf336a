/*
 * Contract for the store-binding authorization login. The view gets exactly one outcome callback,
 * success or failure with a code and message. The presenter and the data source both expose
 * authLogin taking the same AuthLoginParams, so the presenter can hand the request straight down.
 */
package com.mivaro.mobile.lsy.thirdpartlogin.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.thirdpartlogin.bean.AuthLoginParams;

public interface SuperGuideAuthLoginContract {
    interface SuperGuideAuthLoginView extends PSCIMvpView {
        /**
         * 授权登录失败
         */
        void onAuthLoginFail(int errorCode, String errorMsg);

        /**
         * 授权登录成功
         */
        void onAuthLoginSuccess();
    }

    interface SuperGuideAuthLoginPresenter {
        void authLogin(AuthLoginParams params);
    }

    interface SuperGuideAuthLoginDataSource {
        void authLogin(AuthLoginParams params);
    }
}
