/*
 * Data source that requests the refund coupon record list described by a RefundCouponRequestBean.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.model;

import com.mivaro.mobile.lsy.pos_sales.common.bean.RefundCouponRequestBean;

public interface MSTRefundCouponDataSource {

    void getRefundCouponRecordList(RefundCouponRequestBean refundCouponRequestBean);
}
