package com.mivaro.mobile.yunxin.ui.bean;

import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;

/**
 * One ordered item of an order: product, price, quantity and state.
 */
public class OrderItemInfoDetailEntity {

    private String imgUrl;
    private String prodName;
    private String price;
    private int quantity;
    private String orderStatus;
    private String recyclingWay;
    private String finalPrice;
    private String orderId;
    private String priceAmount;
    private String orderTime;
    private String count;
    private RobotMsgTemplate.ButtonObj button;
    private String omsOrderId;
    private String partNumber;
    private String omsOrderItemId;
    private String orderType;
    private String vendorCode;
    private String orderItemId;
    private String detailUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProdName() {
        return prodName;
    }

    public String getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRecyclingWay() {
        return recyclingWay;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPriceAmount() {
        return priceAmount;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getCount() {
        return count;
    }

    public RobotMsgTemplate.ButtonObj getButton() {
        return button;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getOmsOrderItemId() {
        return omsOrderItemId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
