/*
 * Request contract for the audit detail screen: load one order's audit detail, or submit an audit
 * decision.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.model;

/**
 * 售后退货单审核 Detail
 * 详情数据请求接口
 */
public interface GSReturnAuditDetailDataSource {

    /**
     * 获取审核详情
     */
    void getAuditDetail(String orderCode);


    /**
     * Sends the order code, the chosen audit status and the remark text.
     */
    void commitAuditRequest(String code, String goldAuditStatus, String auditRemarks);
}
