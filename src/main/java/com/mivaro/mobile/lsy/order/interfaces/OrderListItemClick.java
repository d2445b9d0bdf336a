/*
 * Click callback with two overloads. Both pass order, cost and store ids plus operation type and
 * type strings; the second also passes the sales order row bean. Implementers must provide both
 * overloads.
 */
package com.mivaro.mobile.lsy.order.interfaces;

import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;

public interface OrderListItemClick {
    void clicked(String orderId, String costId, String storeId, String operType, String type);

    void clicked(String orderId, String costId, String storeId, String operType, String type, MiningSalesListBean.DataBean.OrderListBean orderListBean);
}
