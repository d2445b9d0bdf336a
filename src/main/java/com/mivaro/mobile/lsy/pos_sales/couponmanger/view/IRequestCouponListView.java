/*
 * View callbacks for loading the coupon list: the whole response on success, or a message on
 * failure.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponListResp;

public interface IRequestCouponListView extends PSCIMvpView {
    void getCouponListSuccess(CouponListResp couponListResp);
    void getCouponListFailed(String msg);
}
