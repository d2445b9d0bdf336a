/*
 * Declares the callbacks for a store-side receiving screen: a loaded page of logistics change
 * notices, a receipt confirmation success, and a notice count.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.view;

import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean.LogisticsChangeNotifyListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 文件描述：门店接收View
 * <p>
 */

public interface StoreReceiveView extends PSCIMvpView {

    /**
     * @describe 获取物流列表成功回调
     */
    void getLogisticsChangeNotifyListSuccess(LogisticsChangeNotifyListBean.DataBean data);

    /**
     * @describe 确认收货成功回调
     */
    void confirmDeliveryDealSuccess();

    /**
     * Delivers an integer notice count, apart from the list callback.
     */
    void getLogisticsChangeNotifyNum(int num);
}
