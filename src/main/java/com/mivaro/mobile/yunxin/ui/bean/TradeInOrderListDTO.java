package com.mivaro.mobile.yunxin.ui.bean;

import java.util.List;

/**
 * The trade-in orders of the customer: one page of recycling orders and the number of all.
 */
public class TradeInOrderListDTO {

    private String totalRecord;
    private List<OrderItemInfoDetailEntity> orderList;

    public String getTotalRecord() {
        return totalRecord;
    }

    public List<OrderItemInfoDetailEntity> getOrderList() {
        return orderList;
    }
}
