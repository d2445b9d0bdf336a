/*
 * Declares eleven shop home requests, each taking a list of name-value pairs and returning
 * nothing, so results cannot come back through these methods. GSWeiShopRepository implements every
 * one.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * 微店任务资料来源接口
 */

public interface GSWeiShopSource {
    void getWeiShopIsOpen(List<NameValuePair> params);

    void getWeiShopApplyStatus(List<NameValuePair> params);

    void getWeiShopData(List<NameValuePair> params);

    void getWeiShopGoodsList(List<NameValuePair> params);

    void getWeiShopActivityList(List<NameValuePair> params);

    /**
     * The repository sends this method, getWeiShopGoodsSearchList, changeGoods and offlineActivity
     * through the activity wrapper; the rest need the fragment one.
     */
    void getWeiShopActivityStatistics(List<NameValuePair> params);

    void getWeiShopGoodsSearchList(List<NameValuePair> params);

    void changeGoods( List<NameValuePair> params);

    void recoverGoods( List<NameValuePair> params);

    void deleteActivity( List<NameValuePair> params);

    void offlineActivity(List<NameValuePair> params);


}
