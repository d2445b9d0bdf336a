/*
 * Single callback that delivers the data part of a stock goods list response to the stock list
 * screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description : 库存列表回调
 */
public interface GsStockGoodsView extends PSCIMvpView{
    void showGetDataSuccess(GsStockGoodsListResp.DataBean dataBean);
}
