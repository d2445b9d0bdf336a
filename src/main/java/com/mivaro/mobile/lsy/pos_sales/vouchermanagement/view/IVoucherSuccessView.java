/*
 * Declares Wxacode request callbacks: the response on success, or an int type and message on
 * failure.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.WxacodeResp;

public interface IVoucherSuccessView extends PSCIMvpView {
    void getWxacodeSuccess(WxacodeResp wxacodeResp);
    void getWxacodeFail(int type, String msg);
}
