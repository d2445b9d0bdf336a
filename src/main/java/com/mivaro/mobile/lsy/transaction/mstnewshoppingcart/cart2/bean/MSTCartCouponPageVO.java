/*
 * Holds one coupon entry as shown on the cart coupon page, with every field kept as a String,
 * including the value, scope and limit messages. Most setters return this so a bean can be filled
 * in one chained expression; setCouponTemplateIdNew and setRebateRatio return void and end a
 * chain. toString covers only the first eleven fields.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

/**
 * @desc : 可享优惠券信息
 */

public class MSTCartCouponPageVO {
    /**
     * Field order here matches the order toString prints; the four fields from couponUseStoreName
     * down are left out of that output.
     */
    private String couponText;
    private String couponShowTag;
    private String couponId;
    private String couponTemplateId;
    private String couponType;
    private String couponTypeName;
    private String couponTitle;
    /**
     * The coupon value is a String, so any arithmetic on it needs parsing by the caller.
     */
    private String couponValue;
    private String couponScope;
    private String couponLimitValueMsg;
    private String couponLimitDateMsg;
    /**
     * Store name, usage rule and rebate ratio come as display strings, not parsed or checked here.
     */
    private String couponUseStoreName;//可用门店
    private String couponUsageRule;//使用规则
    private String rebateRatio;//返利比例
    /**
     * Second template id kept beside couponTemplateId; the two are set and read separately and
     * nothing here relates them.
     */
    private String couponTemplateIdNew;
    /**
     * Empty constructor for creating a bean before filling it through the setters.
     */
    public MSTCartCouponPageVO() {
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponLimitDateMsg() {
        return couponLimitDateMsg;
    }

    public String getCouponLimitValueMsg() {
        return couponLimitValueMsg;
    }

    public String getCouponScope() {
        return couponScope;
    }

    public String getCouponShowTag() {
        return couponShowTag;
    }

    public String getCouponTemplateId() {
        return couponTemplateId;
    }

    public String getCouponTemplateIdNew() {
        return couponTemplateIdNew;
    }

    public String getCouponText() {
        return couponText;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getCouponUsageRule() {
        return couponUsageRule;
    }

    public String getCouponUseStoreName() {
        return couponUseStoreName;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getRebateRatio() {
        return rebateRatio;
    }

    /**
     * Returns this so calls chain, e.g. new
     * MSTCartCouponPageVO().setCouponId(id).setCouponTitle(title).
     */
    public MSTCartCouponPageVO setCouponId(String couponId) {
        this.couponId = couponId;
        return this;
    }

    public MSTCartCouponPageVO setCouponLimitDateMsg(String couponLimitDateMsg) {
        this.couponLimitDateMsg = couponLimitDateMsg;
        return this;
    }

    public MSTCartCouponPageVO setCouponLimitValueMsg(String couponLimitValueMsg) {
        this.couponLimitValueMsg = couponLimitValueMsg;
        return this;
    }

    public MSTCartCouponPageVO setCouponScope(String couponScope) {
        this.couponScope = couponScope;
        return this;
    }

    public MSTCartCouponPageVO setCouponShowTag(String couponShowTag) {
        this.couponShowTag = couponShowTag;
        return this;
    }

    public MSTCartCouponPageVO setCouponTemplateId(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
        return this;
    }

    /**
     * Returns void, unlike most setters here, so it must be called as its own statement and cannot
     * sit mid-chain.
     */
    public void setCouponTemplateIdNew(String couponTemplateIdNew) {
        this.couponTemplateIdNew = couponTemplateIdNew;
    }

    public MSTCartCouponPageVO setCouponText(String couponText) {
        this.couponText = couponText;
        return this;
    }

    public MSTCartCouponPageVO setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
        return this;
    }

    public MSTCartCouponPageVO setCouponType(String couponType) {
        this.couponType = couponType;
        return this;
    }

    public MSTCartCouponPageVO setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
        return this;
    }

    public MSTCartCouponPageVO setCouponUsageRule(String couponUsageRule) {
        this.couponUsageRule = couponUsageRule;
        return this;
    }

    public MSTCartCouponPageVO setCouponUseStoreName(String couponUseStoreName) {
        this.couponUseStoreName = couponUseStoreName;
        return this;
    }

    public MSTCartCouponPageVO setCouponValue(String couponValue) {
        this.couponValue = couponValue;
        return this;
    }

    /**
     * Also returns void; set rebateRatio after any chained calls.
     */
    public void setRebateRatio(String rebateRatio) {
        this.rebateRatio = rebateRatio;
    }

    @Override
    public String toString() {
        return "MSTCartCouponPageVO{" +
                "couponText='" + couponText + '\'' +
                ", couponShowTag='" + couponShowTag + '\'' +
                ", couponId='" + couponId + '\'' +
                ", couponTemplateId='" + couponTemplateId + '\'' +
                ", couponType='" + couponType + '\'' +
                ", couponTypeName='" + couponTypeName + '\'' +
                ", couponTitle='" + couponTitle + '\'' +
                ", couponValue='" + couponValue + '\'' +
                ", couponScope='" + couponScope + '\'' +
                ", couponLimitValueMsg='" + couponLimitValueMsg + '\'' +
                ", couponLimitDateMsg='" + couponLimitDateMsg + '\'' +
                '}';
    }
}
