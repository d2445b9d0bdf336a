/*
 * Contract for requesting a coupon list from name-value request parameters.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface CouponListDataSource {
    void getCouponList(List<NameValuePair> params);
}
