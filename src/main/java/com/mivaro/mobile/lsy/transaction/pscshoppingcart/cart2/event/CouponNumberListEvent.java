/*
 * Mutable event carrying a list of coupon numbers with a discount amount kept as an unparsed
 * String. The constructor and setters store the references they are given and the getters return
 * them unchanged, so later changes to the caller's list show through.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

import java.util.List;

public class CouponNumberListEvent extends SuningEvent {
    private List<String> couponNumberList;
    private String discountAmts;

    public CouponNumberListEvent(List<String> couponNumberList, String discountAmts) {
        this.couponNumberList = couponNumberList;
        this.discountAmts = discountAmts;
    }

    public List<String> getCouponNumberList() {
        return couponNumberList;
    }

    public String getDiscountAmts() {
        return discountAmts;
    }

    public void setCouponNumberList(List<String> couponNumberList) {
        this.couponNumberList = couponNumberList;
    }

    public void setDiscountAmts(String discountAmts) {
        this.discountAmts = discountAmts;
    }
}
