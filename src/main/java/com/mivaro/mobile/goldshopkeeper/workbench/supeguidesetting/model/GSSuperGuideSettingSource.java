package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.model;

/**
 * Operations for the setting screen: the left category list, the right goods list, and taking
 * goods off the shelf.
 */
public interface GSSuperGuideSettingSource {
    /**
     * 获取超级导购左侧分类列表
     *
     * @param cityCode
     */
    void getCategoryList(String cityCode);

    /**
     * 获取超级导购右侧列表
     *
     * @param custCode       恢复销售默认地址编码
     * @param superGuideCode 超级导购编码
     */
    void getSuperGuideSettingList(String custCode, String superGuideCode);

    /**
     * 下架商品
     *
     * @param groupTypeNo
     * @param categoryNo
     * @param goodsNo
     * @param superGuideCode
     * @param custCode
     */
    void deleteGoodsRecoveryDefault(String groupTypeNo, String categoryNo, String goodsNo, String superGuideCode, String custCode);
}
