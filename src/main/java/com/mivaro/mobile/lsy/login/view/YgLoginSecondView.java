/*
 * Callbacks for a second login step: the result of sending a code, with an error code and message
 * on failure, and a request to show a scheme dialog for a mobile number.
 */
package com.mivaro.mobile.lsy.login.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.login.bean.SendCodeData;

public interface YgLoginSecondView extends PSCIMvpView {


    void sendCodeSuccess(SendCodeData sendCodeData);
    void sendCodeFail(String errorCode, String errorMessage);

    void showSchemeDialog(String mobile);
}
