/*
 * Declares the coupon list screen's callbacks: a success and a failure callback for loading the
 * list and for the voucher action.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean.CouponListNewResp;

public interface ICouponsListNewView extends PSCIMvpView {
    void getCouponListSuccess(CouponListNewResp discountListResp);
    void getCouponListFailed(String errorInfo);
    void voucherSuccess();
    void voucherFail(String errorInfo);
}
