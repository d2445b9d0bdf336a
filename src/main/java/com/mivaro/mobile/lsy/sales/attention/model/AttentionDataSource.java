/*
 * Contract for the attention page's requests: saved-store paging and deletion, favorite goods
 * listing and deletion, goods categories and cart count, all void with results delivered outside
 * the return value.
 */
package com.mivaro.mobile.lsy.sales.attention.model;

import com.mivaro.mobile.lsy.sales.attention.bean.FavoriteGoodsListParams;

public interface AttentionDataSource {

    void getCollectionStoreListData(int currentNum, int pageSize);

    void deleteCollectionStore(String storeCode);

    void getFavoriteGoodsListData(FavoriteGoodsListParams ListParams);

    void deleteFavoriteGoods(String distributorCode, String communityCode, String goodsCode);

    void getAttentionGoodsCategory(String distributorCode, String communityCode, int categoryType);

    void requestShopCartNum();

}
