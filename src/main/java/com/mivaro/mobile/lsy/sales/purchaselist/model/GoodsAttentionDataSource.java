/*
 * Declares the calls behind the goods-attention screens: listing and deleting favourite stores and
 * goods, arrival-notice lists and deletes, category and brand lookups, batch cancels and the cart
 * count. Every method returns void, so callers get no result from the call itself.
 * GoodsAttentionRepository implements each method by starting one network task.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.model;

import com.mivaro.mobile.lsy.sales.purchaselist.bean.CmmdtyListBean;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PurchaseFavoriteGoodsListParams;

import java.util.List;

public interface GoodsAttentionDataSource {
    /**
     * 获取收藏店铺列表数据
     */
    void getCollectionStoreListData(int page, int pageSize);

    /**
     * 删除收藏店铺数据
     */
    void deleteCollectionStore(String distributorCode);

    /**
     * 获取商品收藏列表数据
     */
    void getFavoriteGoodsListData(final PurchaseFavoriteGoodsListParams params);

    /**
     * 删除收藏商品
     */
    void deleteFavoriteGoods(String distributorCode, String cmmdtyCode, String storeCode);

    /**
     * 购物车数据
     */
    void requestShopCartNum();

    /**
     * 获取到货通知列表数据
     */
    void getArrivalNoticeListData(final PurchaseFavoriteGoodsListParams params);

    /**
     * 删除到货通知商品
     */
    void deleteArrivalNoticeGoods(String distributorCode, String cmmdtyCode, String method, String storeCode);

    /**
     * 获取关注商品品类
     */
    void getAttentionGoodsCategory(String storeCode, String memberId, int type);

    /**
     * 获取收藏商品品牌
     */
    void getFavoriteCmmdtyBrandList(String storeCode, int pageNum);

    /**
     * 取消关注
     */
    void cancelAttentionList(List<CmmdtyListBean> list);

    /**
     * 取消到货提醒
     */
    void cancelNoticeList(String method, List<CmmdtyListBean> beanList);
}
