/*
 * Callbacks from a login presenter to its view. They report the ticket fetch, two separate
 * need-verify-code checks, the result of sending a code with its error code and message, and a
 * request to handle mail and login history.
 */
package com.mivaro.mobile.lsy.login.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.login.bean.NeedVerifyCodeResp;
import com.mivaro.mobile.lsy.login.bean.SendCodeData;
import com.mivaro.mobile.lsy.login.bean.VerifyCode;

public interface LsyLoginView extends PSCIMvpView {

    void getIarVerifyCodeTicketSuccess(String ticketId);
    void getIarVerifyCodeTicketError();

    void reqrdsyNeedVerifyCodeSuccess(VerifyCode data);

    void reqIdsNeedVerifyCodeSuccess(NeedVerifyCodeResp needVerifyCodeResp);

    void sendCodeSuccess(SendCodeData data);
    void sendCodeFail(String errorCode, String errorMessage);

    void dealMailAndLoginHistory();
}
