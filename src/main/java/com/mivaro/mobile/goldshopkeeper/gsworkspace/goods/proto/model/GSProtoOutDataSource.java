/*
 * Declares the requests behind the out screen: the filtered list from a request bean, the category
 * list, category detail, and the same count and move calls that GSProtoOutAnalyseDataSource
 * declares.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request.ProtoUpgradeRequestBean;

public interface GSProtoOutDataSource {

    void getProtoOutData(ProtoUpgradeRequestBean protoUpgradeRequestBean);

    /**
     * 获取排序后的品类接口
     */
    void getCategorys();

    /**
     * 品类详情
     *
     * @param category 品类
     * @param brand    品牌
     * @param tag      分类
     */
    void getProtoDetailData(String category, String brand, int tag);

    void getProtoCount(String storeCode, String tag, String category);

    /**
     * 移库
     */
    void move(String snCmmdtyCode, String category, String moveInventory);
}
