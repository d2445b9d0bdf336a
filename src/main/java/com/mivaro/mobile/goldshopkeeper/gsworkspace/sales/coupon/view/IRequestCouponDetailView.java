/*
 * View callbacks for coupon details and for taking a coupon offline; the detail failure carries no
 * message, while the offline failure passes a message string.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDetailResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestCouponDetailView extends PSCIMvpView {
    void getCouponDetailSuccess(GSCouponDetailResp.DataBean data);
    void getCouponDetailFail();

    void offLineCouponSuccess();
    void offLineCouponFailed(String msg);
}
