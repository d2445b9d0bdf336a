/*
 * Requests for the coupon list and for issuing a voucher, each taking a list of request
 * parameters.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface CouponListNewDataSource {
    void getCouponList(List<NameValuePair> dataList); //券列表

    void voucher(List<NameValuePair> dataList);
}
