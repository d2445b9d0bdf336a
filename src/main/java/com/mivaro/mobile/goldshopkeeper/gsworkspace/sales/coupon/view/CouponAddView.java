/*
 * View callbacks for an add flow: success, a message to show, or a failed request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

public interface CouponAddView extends BaseView {
    void onAddSuccess();
    void showMessage(String msg);

    void onRequestFailed();
}
