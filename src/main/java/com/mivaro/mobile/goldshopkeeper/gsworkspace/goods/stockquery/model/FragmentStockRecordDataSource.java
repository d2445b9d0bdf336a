/*
 * Contract for requesting the stock record list from raw name-value request parameters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface FragmentStockRecordDataSource {
    void getRebateList(List<NameValuePair> params);
}
