/*
 * Contract for coupon operations: loading categories and goods, adding, querying detail, deleting
 * and taking a coupon offline. Every method returns nothing, so no results come back through this
 * interface.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDeleteParam;

import java.util.List;

/**
 * 优惠券 
 *
 */

public interface GSCouponDataSource {
    void getAllCateData(String categoryCode);

    void getGoodsData(String day);

    void addCoupon(List<NameValuePair> params);

    void queryCouponDetail(String couponID);

    void deleteCoupon(GSCouponDeleteParam deleteParam);

    void offLineCoupon(GSCouponDeleteParam deleteParam);

}
