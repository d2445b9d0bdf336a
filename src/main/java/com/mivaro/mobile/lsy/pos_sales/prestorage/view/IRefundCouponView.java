/*
 * Callbacks for loading a coupon's refund detail and for refunding it, each with success and
 * failure; refundFail carries a message.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.ScanRefundCouponResp;

/**
 * Mvp 回调接口
 */
public interface IRefundCouponView extends PSCIMvpView {

    void getCouponDetailSuccess(ScanRefundCouponResp scanRefundCouponResp);

    void getCouponDetailFail();

    void refundSuccess();

    void refundFail(String msg);
}
