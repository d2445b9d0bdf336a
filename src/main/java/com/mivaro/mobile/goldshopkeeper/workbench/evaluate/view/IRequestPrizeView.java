/*
 * View callbacks for the coupon screen. Loading a coupon delivers its data bean or a failure
 * message, and deleting one reports success or failure without detail.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.bean.GSCouponBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * <p>请求优惠券view</p><br>
 */

public interface IRequestPrizeView extends PSCIMvpView{
    void couponInfoSuccess(GSCouponBean.DataBean prize);
    void couponInfoFail(String msg);

    void couponInfoDeleteSuccess();
    void couponInfoDeleteFail();
}
