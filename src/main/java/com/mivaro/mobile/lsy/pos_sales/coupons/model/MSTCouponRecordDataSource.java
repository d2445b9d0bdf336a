/*
 * Data source for coupon records, requesting either the distributed-coupon record list or a
 * store's income for today.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.model;

import com.mivaro.mobile.lsy.pos_sales.common.bean.DistributeCouponRecordRequestBean;

public interface MSTCouponRecordDataSource {
    void getDistributeCouponRecordList(DistributeCouponRecordRequestBean distributeCouponRecordRequestBean);

    void getCouponTodayIncome(String store_code);
}
