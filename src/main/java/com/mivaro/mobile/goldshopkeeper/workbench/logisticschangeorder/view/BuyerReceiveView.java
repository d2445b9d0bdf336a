package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.view;

import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean.DeliveryDealListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 文件描述：售后网点发货View
 */

public interface BuyerReceiveView extends PSCIMvpView {

    /**
     * @describe 获取物流列表成功回调
     */
    void getDeliveryDealListSuccess(DeliveryDealListBean.DataBean data);

    /**
     * @describe 确认收货成功回调
     */
    void confirmDeliveryDealSuccess();


}
