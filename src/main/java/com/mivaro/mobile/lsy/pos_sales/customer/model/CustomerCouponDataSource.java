/*
 * Contract for requesting a customer's coupons, given request parameters as name-value pairs.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * 客户优惠券DS
 */

public interface CustomerCouponDataSource {

    void queryCustomerCoupon(List<NameValuePair> params);
}
