/*
 * Describes one coupon applied in a save request: its number, its type and the amount used. The
 * amount is a BigDecimal, so it keeps exact decimal precision and stays null until set.
 */
package com.mivaro.newpos.entity;

import java.math.BigDecimal;

/**
 * 优惠券保存接口加速
 */

public class CouponUsedListBean {
    private String couponNumber;
    private String couponType;

    private BigDecimal usedAmount;

    public String getCouponNumber() {
        return couponNumber;
    }

    public String getCouponType() {
        return couponType;
    }

    public BigDecimal getUsedAmount() {
        return usedAmount;
    }

    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }
}
