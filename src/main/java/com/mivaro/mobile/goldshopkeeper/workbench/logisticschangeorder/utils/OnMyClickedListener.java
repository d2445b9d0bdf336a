package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.utils;

import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean.DeliveryDealListBean;

/**
 * 文件描述：接收监听
 * <p>
 */

public interface OnMyClickedListener {
    /**
     * 联系物流电话
     */
    void onLogistics(DeliveryDealListBean.DataBean.DataListBean dataListBean);

    /**
     * 联系顾客电话
     */
    void onOrder(String orderCode);

    /**
     * 确认收货
     */
    void onConfirmed(String expressId);

}
