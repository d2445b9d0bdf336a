/*
 * Pairs two order numbers, b2cOrderNo and fxOrderNo; OrderSubmitResp holds a list of these, and
 * each field stays null until set.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

public class OrderIds {
    private String b2cOrderNo;
    private String fxOrderNo;

    public String getB2cOrderNo() {
        return b2cOrderNo;
    }

    public String getFxOrderNo() {
        return fxOrderNo;
    }

    public void setB2cOrderNo(String b2cOrderNo) {
        this.b2cOrderNo = b2cOrderNo;
    }

    public void setFxOrderNo(String fxOrderNo) {
        this.fxOrderNo = fxOrderNo;
    }
}
