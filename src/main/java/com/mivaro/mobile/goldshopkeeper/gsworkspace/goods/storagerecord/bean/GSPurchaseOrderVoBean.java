package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean;

import java.util.List;

/**
* A purchase order with its goods lines, as the purchase list answer gives it.
*/
public class GSPurchaseOrderVoBean {
    private String orderNo;
    private String orderStatus;
    private String orderChannel;
    private String supplier;
    private String createTime;
    private String storeName;
    private String operator;
    private List<GSOrderItemVoBean> orderItemVoList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public List<GSOrderItemVoBean> getOrderItemVoList() {
        return orderItemVoList;
    }
}
