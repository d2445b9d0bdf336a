/*
 * Declares the view callbacks for committing an order, which either goes to LEYE pay with a pay
 * mode and order ids or is committed without a pay way. Failures cover loading pay ways,
 * committing, pay-info initialization, and products cart2 reports as failed.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderIds;

import java.util.List;

public interface PSCIRequestShopCart3View extends PSCIMvpView {
    void getPayWayFail(String errorInfo);

    void commitOrderToLEYEPay(String payMode, List<OrderIds> orderIds);

    void commitOrderFail(String errorInfo);

    void commitOrderWithoutPayway(List<OrderIds> orderIds);

    void initPayInfoFail(String errorCode, String errorInfo);

    void initPayInfoSuccess(String orderNo);

    void cart2FailedProds(List<PSCSettleFailedProductData> failedProductInfos);
}
