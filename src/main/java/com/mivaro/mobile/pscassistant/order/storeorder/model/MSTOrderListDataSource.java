/*
 * Contract for order list requests: sales, return and abnormal lists, CPS lists, refund ways,
 * original order and order detail, and cancelling sales or refund orders. Every method returns
 * void, and only getRefundWayList takes an id chosen by the caller.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.NewOrderListRequestBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.OrderListRequestBean;

/**
 * <p>
 * 敏商通订单列表
 */

public interface MSTOrderListDataSource {
    void getOrderList(NewOrderListRequestBean requestParams);

    void getReturnOrderList(NewOrderListRequestBean requestParams);

    void getRefundWayList(String param, int id);

    void getOriginalOrderDetails(String params);

    void cancelRefundOrder(String orderCode, String storeCode, String sellerCode, String wayCode);

    void cancelSalesOrder(String orderCode, String storeCode, String sellerCode, String wayCode);

    void getOrderDetail(String orderCode);

    void getCPSOrderList(OrderListRequestBean requestBean);

    void getAbnormalOrderList(NewOrderListRequestBean requestParams);
}
