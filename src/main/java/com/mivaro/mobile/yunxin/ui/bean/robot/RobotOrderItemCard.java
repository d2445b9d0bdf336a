package com.mivaro.mobile.yunxin.ui.bean.robot;

/**
 * The product of an order as a robot order card (message type 141) shows it.
 */
public class RobotOrderItemCard {

    private final String prodName;
    private final String imgUrl;
    private final String price;
    private final String orderStatus;
    private final int quantity;

    public RobotOrderItemCard(String prodName, String imgUrl, String price, String orderStatus, int quantity) {
        this.prodName = prodName;
        this.imgUrl = imgUrl;
        this.price = price;
        this.orderStatus = orderStatus;
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return "RobotOrderItemCard{prodName='" + prodName + "', imgUrl='" + imgUrl + "', price='" + price
                + "', orderStatus='" + orderStatus + "', quantity=" + quantity + "}";
    }
}
