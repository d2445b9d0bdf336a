package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 描述：CART2.0选择配送方式view
 */
public interface PSCIRequestDeliveryWayView extends PSCIMvpView {

    /**
     * 提交配送时间成功
     */
    void commitTimeSuccess();

    /**
     * 提交自提城信息成功
     */
    void commitSelfPickupInfoSuccess();
}
