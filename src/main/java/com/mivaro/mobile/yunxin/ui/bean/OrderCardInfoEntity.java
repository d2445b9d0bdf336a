package com.mivaro.mobile.yunxin.ui.bean;

/**
 * An order shown as a card in the chat.
 */
public class OrderCardInfoEntity {

    private String orderImageUrl;
    private String orderNo;
    private String orderPrice;
    private String orderDate;
    private String quantity;
    private String vendorCode;
    private String orderCardType;
    private String detailUrl;
    private String omsOrderId;
    private String vendorNo;
    private String productName;
    private String productNo;
    private String omsOrderItemId;
    private String orderItemId;

    public String getOrderImageUrl() {
        return orderImageUrl;
    }

    public void setOrderImageUrl(String orderImageUrl) {
        this.orderImageUrl = orderImageUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getOrderCardType() {
        return orderCardType;
    }

    public void setOrderCardType(String orderCardType) {
        this.orderCardType = orderCardType;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    public void setVendorNo(String vendorNo) {
        this.vendorNo = vendorNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setOmsOrderItemId(String omsOrderItemId) {
        this.omsOrderItemId = omsOrderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
}
