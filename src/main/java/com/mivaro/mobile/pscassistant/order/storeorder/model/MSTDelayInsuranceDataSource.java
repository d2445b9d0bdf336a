/*
 * Contract for extended-warranty requests: submit an order, query detail, list sellers, fetch
 * account info and change the seller. Each method takes raw request values and returns nothing.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * <p>
 * 延长保修Contract
 */

public interface MSTDelayInsuranceDataSource {
    void commitOrder(List<NameValuePair> list);

    void queryDetailInfo(String orderCode, String orderItemNo, String storeCode);

    void querySellers(Context context, String accountID);

    void reqAccountInfo(String accountID);

    /**
     * 改签/重新选业务员
     * @param list
     */
    void changeSeller(List<NameValuePair> list);
}
