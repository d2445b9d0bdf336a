/*
 * Mutable holder for an order identifier and a double item amount, with accessors plus a toString
 * for readable output.
 */
package com.mivaro.newpos.entity;

public class OrderItemBean {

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

    @Override
    public String toString() {
        // Produces, for example, OrderItemBean{posOrderId='A1', orderItemAmount=12.5}; a null id
        // prints as posOrderId='null'.
        return "OrderItemBean{" +
                "posOrderId='" + posOrderId + '\'' +
                ", orderItemAmount=" + orderItemAmount +
                '}';
    }
}
