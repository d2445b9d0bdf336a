/*
 * View callbacks for loading coupon details and deleting a coupon; the two detail callbacks have
 * the same signatures as in IRequestCouponDetailView, plus delete success and failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDetailResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestDeleteView extends PSCIMvpView {
    void getCouponDetailSuccess(GSCouponDetailResp.DataBean data);
    void getCouponDetailFail();

    void deleteCouponSuccess();
    void deleteCouponFailed(String errorMsg);
}
