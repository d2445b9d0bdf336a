/*
 * Declares three single-store shop requests; each takes name-value parameters and returns nothing,
 * its outcome delivered elsewhere.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * Description : 单门店微店 接口
 *
 */
public interface GSWeiShopSingleSource {

    void modifyApplication(List<NameValuePair> params);

    void singleWeiShop(List<NameValuePair> params);

    void submitApplication(List<NameValuePair> params);
}
