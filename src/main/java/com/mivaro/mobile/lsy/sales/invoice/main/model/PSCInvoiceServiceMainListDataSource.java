/*
 * Declares the service invoice list fetch and the switch query; neither call takes arguments.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.model;

/**
 * description: 发票订单主列表接口.
 */
public interface PSCInvoiceServiceMainListDataSource {
    void getInvoiceList();

    /**
     * 获取是否显示C店发票片区的对应属性
     */
    void getSwitch();
}
