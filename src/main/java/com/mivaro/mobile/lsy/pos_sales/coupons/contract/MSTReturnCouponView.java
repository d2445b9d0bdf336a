/*
 * View callback for a single coupon return, reporting success or an error type with a message.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface MSTReturnCouponView extends PSCIMvpView {

    void returnCouponSuccess();

    void returnCouponError(int errorType, String errorMsg);
}
