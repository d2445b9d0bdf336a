/*
 * View callbacks for adding a coupon: success, or failure with a message.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestAddView extends PSCIMvpView {

    void addCouponSuccess();

    void addCouponFailed(String msg);

}
