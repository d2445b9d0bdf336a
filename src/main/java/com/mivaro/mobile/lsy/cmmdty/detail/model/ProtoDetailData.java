/*
 * Plain holder for a prototype item's commodity code, name and price, each stored as a String with
 * a getter and setter; the price is kept as text, not as a number.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.model;

public class ProtoDetailData {

    private String cmmdtyCode;

    private String cmmdtyName;

    private String prototypePrice;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getPrototypePrice() {
        return prototypePrice;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setPrototypePrice(String prototypePrice) {
        this.prototypePrice = prototypePrice;
    }
}
