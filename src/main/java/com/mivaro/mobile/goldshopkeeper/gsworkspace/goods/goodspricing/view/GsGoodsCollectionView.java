/*
 * Single callback that hands a followed-goods screen its list, using the stock goods list response
 * data type.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description : 商品关注回调
 */
public interface GsGoodsCollectionView extends PSCIMvpView{
    void getCollectionList(GsStockGoodsListResp.DataBean dataBean);
}
