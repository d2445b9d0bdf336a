package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * 货品调货记录
 */

public interface GSCommodityMoveRecordSource {

    /**
     * 记录列表
     * @param params
     */
    void getCommodityMoveRecordList(List<NameValuePair> params);
}
