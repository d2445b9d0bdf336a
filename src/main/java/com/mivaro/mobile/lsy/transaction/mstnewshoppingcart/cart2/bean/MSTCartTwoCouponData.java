/*
 * Splits the cart coupons into available and unavailable groups, each with a count string and a
 * list of MSTCartCouponPageVO entries.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import java.util.List;

public class MSTCartTwoCouponData {
    /**
     * Each count is a separate String, not worked out from its list, so a count and its list's
     * size can differ and code showing one should not assume it equals the other.
     */
    private String availableCouponCount;
    private List<MSTCartCouponPageVO> availableCouponList;

    private String unavailableCouponCount;
    private List<MSTCartCouponPageVO> unavailableCouponList;

    public String getAvailableCouponCount() {
        return availableCouponCount;
    }

    public List<MSTCartCouponPageVO> getAvailableCouponList() {
        return availableCouponList;
    }

    public String getUnavailableCouponCount() {
        return unavailableCouponCount;
    }

    public List<MSTCartCouponPageVO> getUnavailableCouponList() {
        return unavailableCouponList;
    }

    public void setAvailableCouponCount(String availableCouponCount) {
        this.availableCouponCount = availableCouponCount;
    }

    public void setAvailableCouponList(List<MSTCartCouponPageVO> availableCouponList) {
        this.availableCouponList = availableCouponList;
    }

    public void setUnavailableCouponCount(String unavailableCouponCount) {
        this.unavailableCouponCount = unavailableCouponCount;
    }

    public void setUnavailableCouponList(List<MSTCartCouponPageVO> unavailableCouponList) {
        this.unavailableCouponList = unavailableCouponList;
    }
}
