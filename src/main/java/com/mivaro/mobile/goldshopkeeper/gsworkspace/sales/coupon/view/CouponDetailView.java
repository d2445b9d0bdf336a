/*
 * View callbacks for a detail screen: one receives the detail data bean, and the others report an
 * error message, an empty detail, a detail failure or a failed request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDetailResp;

/**
 * @desc 优惠券详情View
 */
public interface CouponDetailView extends BaseView {
    void showError(String message);

    void showCouponDetail(GSCouponDetailResp.DataBean couponBeen);

    void showEmptyDetail();

    void onDetailFailed();

    void onRequestFailed();
}
