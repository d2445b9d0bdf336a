/*
 * Declares the upgrade screen's two requests: the list from a request bean, and the detail for one
 * category and brand.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request.ProtoUpgradeRequestBean;

public interface GSProtoUpgradeDataSource {

    void getProtoUpgradeData(ProtoUpgradeRequestBean protoUpgradeRequestBean);

    /**
     * 品类详情
     *
     * @param category 品类
     * @param brand    品牌
     */
    void getProtoUpgradeDetailData(String category, String brand);

}
