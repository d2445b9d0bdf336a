/*
 * Holds the three keys used to ask for return-handling records: the order code, the order item
 * code and the store code. Nothing here checks or requires any of them.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.bean;

/**
 * 退货处理记录
 */
public class ReturnRecorderReq {
    private String orderCode;
    private String orderItemCode;
    private String storeCode;

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

}
