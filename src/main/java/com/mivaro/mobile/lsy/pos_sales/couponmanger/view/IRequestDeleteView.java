/*
 * View callbacks for deleting a coupon, with a message on failure, and for loading its detail,
 * whose failure carries no message.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponDetailResp;

/**
 * @explain 删除时所需要的接口
 */

public interface IRequestDeleteView extends PSCIMvpView {
    void deleteCouponSuccess();
    void deleteCouponFailed(String msg);
    void getCouponDetailSuccess(CouponDetailResp.DataBean data);
    void getCouponDetailFail();
}
