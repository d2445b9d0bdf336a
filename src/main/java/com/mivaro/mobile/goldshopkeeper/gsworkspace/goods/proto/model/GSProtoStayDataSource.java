package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request.ProtoUpgradeRequestBean;

/**
 * Requests for the stay list, its sorted categories and one category's detail. Nothing is returned
 * directly.
 */
public interface GSProtoStayDataSource {

    void getProtoStayData(ProtoUpgradeRequestBean protoUpgradeRequestBean);

    void getCategorys();

    /**
     * 品类详情
     *
     * @param category 品类
     * @param brand    品牌
     * @param tag      分类
     */
    void getProtoDetailData(String category, String brand, int tag);
}
