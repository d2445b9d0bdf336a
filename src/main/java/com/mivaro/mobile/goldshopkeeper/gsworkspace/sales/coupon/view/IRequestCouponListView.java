/*
 * View callbacks delivering a whole GSCouponListResp on success, or an error message string when
 * loading the coupon list fails.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponListResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestCouponListView extends PSCIMvpView {
    void getCouponListSuccess(GSCouponListResp data);

    void getCouponListFailed(String errorMsg);
}
