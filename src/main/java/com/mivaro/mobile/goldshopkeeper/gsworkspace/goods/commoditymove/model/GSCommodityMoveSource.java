/*
 * Declares the two transfer-screen requests, the stock list and the transfer submission; neither
 * returns a result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * 货品调货列表
 */

public interface GSCommodityMoveSource {

    void getCommondityMoveList(List<NameValuePair> params);

    void postTransferInfo(String storeCode, String cmmdtyCode, String outRepository, String inRepository, String moveNum);
}
