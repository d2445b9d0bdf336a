/*
 * Contract for requesting customer details, given request parameters as name-value pairs.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * 客户详情DS
 */

public interface CustomerInfoDetailsDataSource {

    void queryCustomerInfo(List<NameValuePair> params);
}
