/*
 * Declares the six stock-taking home calls that CheckHomeRepository implements by submitting one
 * network task each; every method returns void.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface CheckHomeSource {

    void cancelTakingOrder(List<NameValuePair> pairs);

    void checkBeforeTake();

    void checkStoreIsWhitelist();

    void commitTakingOrder(String storeCode, String takeId);

    void getTakeItemList(String storeCode, String pageNum, String pageSize);

    void updateItemQuantity(String sum, String goodsCode, String takeItemId);
}
