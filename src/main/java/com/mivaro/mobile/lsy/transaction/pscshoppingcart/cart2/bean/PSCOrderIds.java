/*
 * Holds the two order numbers, b2cOrderNo and fxOrderNo, as independent strings; either may be
 * null, and nothing here links or checks them.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

public class PSCOrderIds {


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
