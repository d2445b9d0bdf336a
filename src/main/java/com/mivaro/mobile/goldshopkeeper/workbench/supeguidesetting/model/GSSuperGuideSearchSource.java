package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.model;

/**
 * Search and shelving operations shared by the activity and fragment repositories. pageNo is a
 * String and is passed unchanged to the request task.
 */
public interface GSSuperGuideSearchSource {
    /**
     * 获取热销购搜索
     *
     * @param custCode
     * @param goodCode
     * @param superGuideCode
     * @param pageNo
     */
    void getSuperGuidePlatformSearchList(String custCode, String goodCode, String superGuideCode, String pageNo);

    /**
     * 获取超级导购搜索列表
     *
     * @param groupTypeCode
     * @param goodsName
     * @param superGuideCode
     * @param pageNo
     */
    void getSuperGuideSearchList(String groupTypeCode, String goodsName, String superGuideCode, String pageNo);

    /**
     * 添加商品
     *
     * @param province
     * @param city
     * @param district
     * @param toCustCode
     * @param skuId
     */
    void addSuperguideGoods(String province, String city, String district, String toCustCode, String skuId);

    /**
     * 上架商品
     *
     * @param custCode
     * @param groupTypeNo
     * @param categoryNo
     * @param goodsName
     * @param goodsNo
     * @param superGuideCode
     */
    void shelfGoods(String custCode, String groupTypeNo, String categoryNo, String goodsName, String goodsNo, String superGuideCode);

}
