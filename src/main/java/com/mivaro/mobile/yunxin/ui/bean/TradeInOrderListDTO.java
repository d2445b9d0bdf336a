package com.mivaro.mobile.yunxin.ui.bean;

/**
 * The trade-in orders of the customer.
 */
public class TradeInOrderListDTO {

    private String totalRecord;

    public String getTotalRecord() {
        return totalRecord;
    }
}
