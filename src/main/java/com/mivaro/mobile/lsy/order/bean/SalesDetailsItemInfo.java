/*
 * Pairs a supplier code and name and an order type with a list of items. The list reuses
 * SalesDetailsInfo's nested item bean, so its items have the same fields as order detail items.
 * Nothing here checks that the listed items share that supplier.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

/**
 * 同一供应商的销售订单详情
 *
 */
public class SalesDetailsItemInfo  {

    private List<SalesDetailsInfo.DataBean.OrderItemBean> orderItem;
    private String orderType;
    private String supplierCode;
    private String supplierName;

    /**
     * Returns the stored list reference, or null if it was never set.
     */
    public List<SalesDetailsInfo.DataBean.OrderItemBean> getOrderItem() {
        return orderItem;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setOrderItem(List<SalesDetailsInfo.DataBean.OrderItemBean> orderItem) {
        this.orderItem = orderItem;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

}
