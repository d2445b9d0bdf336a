/*
 * Collects the response sections in five numbered slots: type_1 and type_5 hold coupon pages,
 * type_2 and type_3 hold PromotionSnatchResult pages, and type_4 holds a plain product page.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion;

import java.io.Serializable;

/**
 * 接口返回结果
 */

public class PromotionResult implements Serializable {
    /**
     * Any slot that is not set stays null, so a reader checks each one before use.
     */
    private PromotionCouponResult type_1;
    private PromotionSnatchResult type_2;
    private PromotionSnatchResult type_3;
    private PromotionDownResult type_4;
    private PromotionCouponResult type_5;


    public PromotionCouponResult getType_1() {
        return type_1;
    }

    public PromotionSnatchResult getType_2() {
        return type_2;
    }

    public PromotionSnatchResult getType_3() {
        return type_3;
    }

    public PromotionDownResult getType_4() {
        return type_4;
    }

    public PromotionCouponResult getType_5() {
        return type_5;
    }

    public void setType_1(PromotionCouponResult type_1) {
        this.type_1 = type_1;
    }

    public void setType_2(PromotionSnatchResult type_2) {
        this.type_2 = type_2;
    }

    public void setType_3(PromotionSnatchResult type_3) {
        this.type_3 = type_3;
    }

    public void setType_4(PromotionDownResult type_4) {
        this.type_4 = type_4;
    }

    public void setType_5(PromotionCouponResult type_5) {
        this.type_5 = type_5;
    }

    @Override
    public String toString() {
        // Prints type_1 to type_4 only; type_5 never appears in this string.
        return "PromotionResult{" +
                "type_1=" + type_1 +
                ", type_2=" + type_2 +
                ", type_3=" + type_3 +
                ", type_4=" + type_4 +
                '}';
    }
}
