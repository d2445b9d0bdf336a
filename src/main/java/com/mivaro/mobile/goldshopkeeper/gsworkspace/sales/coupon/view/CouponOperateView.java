/*
 * View callbacks for operations: a notice message, completion, or a failed request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

/**
 * @desc   优惠券操作View
 */
public interface CouponOperateView extends BaseView {
    void showNotice(String message);

    void onComplete();

    void onRequestFailed();
}
