/*
 * Carries a coupon exchange's card number as a public field, and its platform through a getter and
 * setter.
 */
package com.mivaro.newpos.entity;

public class ExchangeCouponSuccess {

    public String preCouponNo;//	String50	预付卡号
    private String exchangeCouponType;//	String6	兑换码平台

    public String getExchangeCouponType() {
        return exchangeCouponType;
    }

    public void setExchangeCouponType(String exchangeCouponType) {
        this.exchangeCouponType = exchangeCouponType;
    }
}
