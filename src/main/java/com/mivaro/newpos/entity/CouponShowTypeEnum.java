/*
 * Maps each coupon display type to its string code: "1" for spend-threshold reductions and "2" for
 * discounts.
 */
package com.mivaro.newpos.entity;

/**
 * 优惠券展示类型
 */

public enum CouponShowTypeEnum {

    /**
     * 1     消费满减
     * 2     打折
     */
    BALANCE("1"),
    PERCENT("2");

    private String mShowType;

    CouponShowTypeEnum(String showType){
        this.mShowType = showType;
    }

    public String getShowType(){
        return this.mShowType;
    }
}
