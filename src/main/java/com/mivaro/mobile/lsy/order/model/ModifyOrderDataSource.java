package com.mivaro.mobile.lsy.order.model;

/**
 * Request of the order to modify.
 */
public interface ModifyOrderDataSource {

    void getOrderAuditTrail(String b2bOrderNo, String customerCode);
}
