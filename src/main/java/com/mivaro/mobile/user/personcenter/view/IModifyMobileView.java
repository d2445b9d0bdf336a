/*
 * Callbacks through which a presenter reports verification-code requests and mobile-number
 * changes, each as success or failure with a message.
 */
package com.mivaro.mobile.user.personcenter.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IModifyMobileView extends PSCIMvpView {
    void getVerifyCodeSuccess();

    void getVerifyCodeFialure(String message);

    void modifyMobileSuccess();

    void modifyMobileFailure(String message);
}
