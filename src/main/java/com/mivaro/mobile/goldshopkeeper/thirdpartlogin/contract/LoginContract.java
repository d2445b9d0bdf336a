package com.mivaro.mobile.goldshopkeeper.thirdpartlogin.contract;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.thirdpartlogin.bean.AuthLoginParams;

/**
 * Presenter starts the login, and View2 receives the outcome.
 */
public interface LoginContract {

    interface Presenter {
        void login(AuthLoginParams params);
    }

    interface View2 extends BaseView {
        /**
         * 登录成功
         */
        void onSuccess();

        /**
         * 登录失败
         * @param errorCode
         * @param errorMsg
         */
        void onFailure(int errorCode, String errorMsg);
    }

    /**
     * The scan-to-login screen: the login result, plus the start and end of the request.
     */
    interface AuthLoginView extends View2 {
        void onRequestStart();

        void onRequestFinish();
    }
}
