package com.mivaro.mobile.lsy.order.model;

/**
 * Request of an order's audit trail, filtered by the audit reasons.
 */
public interface MiningSalesAuditTrailDataSource {

    void getOrderAuditTrail(String orderNo, String topAuditReason, String secondAuditReason, String thirdAuditReason);
}
