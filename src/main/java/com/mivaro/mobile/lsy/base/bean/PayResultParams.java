/*
 * Carries five strings for a payment-result step: two order numbers, a cart type, a source marker
 * and a product flag. It is built either through the all-arguments constructor or through setters.
 * It is only Serializable and declares no serialVersionUID, so the runtime derives one from the
 * class shape, and any change to the fields changes that ID.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.io.Serializable;

public class PayResultParams implements Serializable {
    private String b2cOrderNo;
    private String fxOrderNo;
    private String cart4Type;
    private String sourceFrom;
    private String cart2ProductFlag;
    

    public PayResultParams() {
    }

    /**
     * All five parameters are Strings, so arguments passed in the wrong order still compile; the
     * order is b2cOrderNo, fxOrderNo, cart4Type, sourceFrom, cart2ProductFlag.
     */
    public PayResultParams(String b2cOrderNo, String fxOrderNo,String cart4Type,String sourceFrom,String cart2ProductFlag) {
        this.b2cOrderNo = b2cOrderNo;
        this.fxOrderNo = fxOrderNo;
        this.cart4Type = cart4Type;
        this.sourceFrom = sourceFrom;
        this.cart2ProductFlag = cart2ProductFlag;
    }

    public String getB2cOrderNo() {
        return b2cOrderNo;
    }

    public String getCart2ProductFlag() {
        return cart2ProductFlag;
    }

    public String getCart4Type() {
        return cart4Type;
    }

    public String getFxOrderNo() {
        return fxOrderNo;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setB2cOrderNo(String b2cOrderNo) {
        this.b2cOrderNo = b2cOrderNo;
    }

    public void setCart2ProductFlag(String cart2ProductFlag) {
        this.cart2ProductFlag = cart2ProductFlag;
    }

    public void setCart4Type(String cart4Type) {
        this.cart4Type = cart4Type;
    }

    public void setFxOrderNo(String fxOrderNo) {
        this.fxOrderNo = fxOrderNo;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }
}
