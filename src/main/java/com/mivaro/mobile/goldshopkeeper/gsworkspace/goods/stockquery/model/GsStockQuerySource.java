/*
 * Contract for the stock query screen's requests: city and warehouse checks, brand and category
 * lookups, and paged goods and inventory lists, with every argument, page index and size included,
 * passed as a string.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.model;

public interface GsStockQuerySource {
    void checkCity();
    void checkShowWarehouse();
    void getBrandList(String storeCode, String categoryId);
    void getCategoryList(String storeCode);
    void getGoodsList(String storeCode, String brandCode, String cataGroupId, String keyword, String selectRange, String pageIndex, String pageSize);
    void getInventoryList(String storeCode, String brandCode, String cmmdtyTypeCode, String keyword, String sortField, String sortType,
                          String pageIndex,String pageSize, String attributeNames);
}
