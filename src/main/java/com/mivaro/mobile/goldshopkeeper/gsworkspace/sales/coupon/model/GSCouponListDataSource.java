/*
 * Contract for requesting the coupon list with name/value parameters built by the caller.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * 优惠券列表
 *
 */
public interface GSCouponListDataSource {

	void getCouponList(List<NameValuePair> params);
}
