package com.mivaro.mobile.lsy.order.interfaces;

import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoListBean;

/**
 * Click callback with two overloads. Both pass order, cost and store ids plus operation type and
 * type strings; the second also passes the wait-to-do data row bean. Implementers must provide
 * both overloads.
 */
public interface HsrOrderListItemClick {
    void clicked(String orderId, String costId, String storeId, String operType, String type);

    void clicked(String orderId, String costId, String storeId, String operType, String type, HSRWaitTodoListBean.DataBean.DataListBean dataListBean);

}
