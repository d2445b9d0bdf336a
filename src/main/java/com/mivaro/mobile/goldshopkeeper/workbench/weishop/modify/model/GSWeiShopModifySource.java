/*
 * Contract for the two store requests, submitting changes and loading one store's details; both
 * take request parameters and return nothing to the caller.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface GSWeiShopModifySource {

    void modifyStoreInfo(List<NameValuePair> params);

    void singleWeiShop(List<NameValuePair> params);
}
