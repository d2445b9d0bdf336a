/*
 * Holds the single cartHeadId string that PayEarnestMoneyResp returns as its data.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

/**
 * 支付大定金的getData
 */

public class PayEarnestMoneyBean {
    private String cartHeadId;

    public String getCartHeadId() {
        return cartHeadId;
    }

    public void setCartHeadId(String cartHeadId) {
        this.cartHeadId = cartHeadId;
    }
}
