/*
 * Declares view callbacks that report success or failure of three steps: initializing pay info,
 * which yields an order number, fetching HsrPayInfo, and fetching the Hsr pay sign string.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.HsrPayInfo;

public interface PSCIRequestShopCart3HsrPayView extends PSCIMvpView {

    void initPayInfoSuccess(String orderNo);

    void initPayInfoFail(String errorCode, String errorInfo);

    void getHsrPayInfoFail(String errorInfo);

    void getHsrPayInfoSuccess(HsrPayInfo hsrPayInfo);

    void getHsrPaySignFail(String errorInfo);

    void getHsrPaySignSuccess(String hsrPaySign);
}
