/*
 * Holds a commodity code and a quantity, both as Strings. AddEMToCart1VO carries one of these in
 * its cmmdty field.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

/**
 * 添加商品到购物车的商品信息
 */

public class AddEMToCart1Cmmdty {

    private String cmmdtyCode;
    private String quantity;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

}
