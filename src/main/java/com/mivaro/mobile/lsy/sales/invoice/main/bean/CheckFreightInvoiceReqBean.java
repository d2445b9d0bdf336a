/*
 * Request body for a freight invoice check: one invoiceType applied to a list of
 * CheckFreightInvoiceBean item and freight pairs.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import java.util.List;

public class CheckFreightInvoiceReqBean {
    private String invoiceType;

    /**
     * Null until set; the list is stored as the reference passed in.
     */
    private List<CheckFreightInvoiceBean> orderItemInfos;

    public String getInvoiceType() {
        return invoiceType;
    }

    public List<CheckFreightInvoiceBean> getOrderItemInfos() {
        return orderItemInfos;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOrderItemInfos(List<CheckFreightInvoiceBean> orderItemInfos) {
        this.orderItemInfos = orderItemInfos;
    }
}
