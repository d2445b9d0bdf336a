/*
 * Carries the single coupon template id that CouponActionRequester sends both when deleting and
 * when stopping a coupon. The no-argument constructor leaves it null until it is set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

public class GSCouponDeleteParam {
    private String couponTemplateId; //优惠券id

    public GSCouponDeleteParam() {
    }

    public GSCouponDeleteParam(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public String getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }
}
