/*
 * Reports one goods-list request: success passes ActivityGoodsResp.BeanData, the same type
 * IActivityAddView receives for selected goods, and failure passes a message.
 */
package com.mivaro.mobile.lsy.sales.discount.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityGoodsResp;

public interface IGoodsListView extends PSCIMvpView {
    /**
     * 获取商品列表成功
     */
    void getGoodsListSuccess(ActivityGoodsResp.BeanData result);

    /**
     * 获取商品列表失败
     */
    void getGoodsListFail(String msg);
}
