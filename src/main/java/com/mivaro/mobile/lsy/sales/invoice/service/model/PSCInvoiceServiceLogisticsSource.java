/*
 * Contract for requesting logistics details by order number and type.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.model;

/**
 * 发票服务-查看物流"回调"接口
 */

public interface PSCInvoiceServiceLogisticsSource {

    void getLogisticsDetail(String orderNo,String type);
}
