/*
 * Contract for fetching a specific follow-up record, given name-value parameters.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * 获取指定跟进记录DS
 */

public interface CustomerRecordDataSource {

    void getFollowRecord(List<NameValuePair> params);
}
