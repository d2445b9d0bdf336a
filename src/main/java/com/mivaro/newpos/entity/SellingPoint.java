/*
 * Holds one selling-point text and its order value, both as strings, with plain accessors.
 * sellingPointOrder is never parsed here, so any sorting by it is up to callers.
 */
package com.mivaro.newpos.entity;

public class SellingPoint {

    private String sellingPoint;
    private String sellingPointOrder;

    public String getSellingPoint() {
        return sellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public String getSellingPointOrder() {
        return sellingPointOrder;
    }

    public void setSellingPointOrder(String sellingPointOrder) {
        this.sellingPointOrder = sellingPointOrder;
    }
}
