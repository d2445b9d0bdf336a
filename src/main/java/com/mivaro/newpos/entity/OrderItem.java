/*
 * Plain holder that pairs an order identifier string with an item amount stored as a double;
 * fields change only through its setters.
 */
package com.mivaro.newpos.entity;

public class OrderItem {

    private String posOrderId;
    private double orderItemAmount;

    public double getOrderItemAmount() {
        return orderItemAmount;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public void setOrderItemAmount(double orderItemAmount) {
        this.orderItemAmount = orderItemAmount;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }
}
