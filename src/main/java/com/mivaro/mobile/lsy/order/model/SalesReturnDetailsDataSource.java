package com.mivaro.mobile.lsy.order.model;

/**
 * Request of a sales return's detail.
 */
public interface SalesReturnDetailsDataSource {

    void getOrderDetail(String returnOrderNo);
}
