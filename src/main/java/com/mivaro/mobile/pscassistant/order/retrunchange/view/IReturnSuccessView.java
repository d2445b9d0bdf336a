/*
 * Single callback through which a generated WeChat pass code string reaches the return success
 * screen.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IReturnSuccessView extends PSCIMvpView {

    void generateWechatPassSuccess(String wxCode);
}
