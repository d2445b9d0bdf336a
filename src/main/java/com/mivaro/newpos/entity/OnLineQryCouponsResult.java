/*
 * Wraps a list of QryCouponsResult.Coupon objects. The getter returns the stored list itself, not
 * a copy, or null if it was never set.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class OnLineQryCouponsResult {

    private List<QryCouponsResult.Coupon> couponList;

    public List<QryCouponsResult.Coupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<QryCouponsResult.Coupon> couponList) {
        this.couponList = couponList;
    }
}
