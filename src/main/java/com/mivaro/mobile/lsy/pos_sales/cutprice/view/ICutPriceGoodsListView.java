/*
 * Callbacks that return two list queries for the fixed-price goods screen, the store goods list
 * and the gift list. Each is handed over as the full response object rather than split into
 * success and failure methods.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.StoreGoodsResp;

public interface ICutPriceGoodsListView extends PSCIMvpView {

    /**
     * 返回门店商品列表的查询结果
     *
     * @param resp 门店商品列表
     */
    void onNotifyCutPriceStoreGoodsListResp(StoreGoodsResp resp);

    /**
     * 返回查询赠品列表的查询结果
     *
     * @param resp 赠品列表
     */
    void onNotifyCutPriceGiftGoodsListResp(ActivityStoreGiftBean resp);
}
