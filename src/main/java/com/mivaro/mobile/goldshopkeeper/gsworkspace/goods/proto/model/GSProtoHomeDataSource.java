/*
 * Declares the home-screen requests: home data by store code, plus sample goods list and
 * statistics by name-value parameters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface GSProtoHomeDataSource {

    void getProtoHomeData(String storeCode);

    void getSampleGoodsList(List<NameValuePair> params);

    void getSampleStatistics(List<NameValuePair> params);
}
