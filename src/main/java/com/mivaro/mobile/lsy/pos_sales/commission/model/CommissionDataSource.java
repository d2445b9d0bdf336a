/*
 * Declares a single request hook that takes a caller-built list of name-value parameters.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface CommissionDataSource {
    void getYFBCetificate(List<NameValuePair> params);
}
