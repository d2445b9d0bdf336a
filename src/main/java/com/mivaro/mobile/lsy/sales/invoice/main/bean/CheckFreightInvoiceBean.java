/*
 * Pairs an order item number with its freight amount for a freight invoice check; the sole
 * constructor takes both values, and the setters can replace either afterwards.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

public class CheckFreightInvoiceBean {
    private String omsOrderItemNo;
    private String freight;

    public CheckFreightInvoiceBean(String omsOrderItemNo,String freight){
        this.omsOrderItemNo=omsOrderItemNo;
        this.freight=freight;
    }

    public String getFreight() {
        return freight;
    }

    public String getOmsOrderItemNo() {
        return omsOrderItemNo;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setOmsOrderItemNo(String omsOrderItemNo) {
        this.omsOrderItemNo = omsOrderItemNo;
    }
}
