package com.mivaro.mobile.lsy.order.interfaces;

import com.mivaro.mobile.lsy.order.bean.FreightFreeListBean;

/**
 * Click callback with two overloads. Both pass order, cost and store ids plus operation type and
 * type strings; the second also passes the freight order row bean. Implementers must provide both
 * overloads.
 */
public interface FreightOrderListItemClick {
    void clicked(String orderId, String costId, String storeId, String operType, String type);

    void clicked(String orderId, String costId, String storeId, String operType, String type, FreightFreeListBean.DataBean.OrderListBean orderListBean);
}
