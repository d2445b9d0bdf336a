/*
 * View callbacks reporting whether adding a coupon succeeded, with an error message on failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestAddView extends PSCIMvpView {
    void addCouponSuccess();

    void addCouponFailed(String errorMsg);
}
