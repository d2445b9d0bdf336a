/*
 * Screen callback through which a presenter hands over the refund coupon record list response for
 * display.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetRefundCouponRecordListResp;

public interface IRefundCouponView extends PSCIMvpView {

    void getRefundCouponRecordListSuccess(GetRefundCouponRecordListResp resp);

}
