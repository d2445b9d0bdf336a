/*
 * Declares the out-analysis requests: detail by store and category, a count, and a move of one
 * item.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model;

public interface GSProtoOutAnalyseDataSource {

    void getProtoOutAnalyseData(String storeCode, String category);

    void getProtoCount(String storeCode, String tag, String category);

    /**
     * 移库
     */
    void move(String snCmmdtyCode, String category, String moveInventory);
}
