/*
 * Callbacks that a presenter uses to deliver results to the detention order detail screen. There
 * are two success/failure pairs: one for the order count query and one for the store list query.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.OrderNumInfo;

import java.util.ArrayList;

public interface DetentionOrderDetailView extends PSCIMvpView {
    /**
     * 查询订单数量失败
     * @param result respBean
     */
    void queryImpOrderNumFailure(BaseRespBean result);

    /**
     * 查询订单数量成功
     * @param result
     */
    void queryImpOrderNumSuccess(OrderNumInfo.OrderNumVo result);

    /**
     * 获取门店列表成功
     *
     * @param storeList
     */
    void getStoreList(ArrayList<StoreInfo> storeList);

    /**
     * 获取门店列表失败
     */
    void getStoreListError();
}
