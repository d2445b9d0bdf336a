/*
 * Groups order lines from SalesDetailsInfo under one orderType, supplierCode and supplierName, and
 * does not extend BaseRespBean. Nothing here checks that the lines it holds share those three
 * values.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean;

import java.util.List;

public class SalesDetailsItemInfo {

    private String orderType;
    private String supplierCode;
    private String supplierName;
    /**
     * Holds the same OrderItemBean instances that were passed to setOrderItem, not copies. Edits
     * made through either reference affect both.
     */
    private List<SalesDetailsInfo.DataBean.OrderItemBean> orderItem;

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
