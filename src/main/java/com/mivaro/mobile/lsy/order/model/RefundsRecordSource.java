package com.mivaro.mobile.lsy.order.model;

/**
 * Requests of the return-record pages: the return order list and a return order's detail address.
 */
public interface RefundsRecordSource {

    void getReturnOrderList(String storeCode, String returnOrderType, String returnOrderStatus, String pageNum);

    void getReturnOrderDetailUrl(String returnOrderNo, String orderType, String orderStatus);
}
