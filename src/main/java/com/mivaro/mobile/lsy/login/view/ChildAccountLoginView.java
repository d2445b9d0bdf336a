/*
 * Callbacks through which a presenter gives its view the outcome of a child-account login: the
 * response data on success, or an error code and message.
 */
package com.mivaro.mobile.lsy.login.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;

public interface ChildAccountLoginView extends PSCIMvpView {

    void childAccountLoginSuccess(LoginResponseBean.DataBean dataBean);
    void childAccountLoginFail(String errrorCode, String errorMessage);

}
