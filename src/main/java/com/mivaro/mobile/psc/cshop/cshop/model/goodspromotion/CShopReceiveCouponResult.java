/*
 * Holds the reply to a coupon claim: a result code and message plus the coupon number, value, rule
 * id, name, style, next-coupon flag and activity id. Every field is a String stored as delivered,
 * with plain getters and setters and no checks. toString prints all nine fields for logging.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion;

import java.io.Serializable;

/**
 * Description CShop 商详领券返回结果的模型数据
 */

public class CShopReceiveCouponResult implements Serializable {
    /**
     * Success is found by comparing this string, not a number, so leading zeros count; compare the
     * full code with equals.
     */
    private String resultCode;
    private String resultMsg;
    private String couponNo;
    private String actId;
    /**
     * The value is text, a whole-number string in the sample, so it must be parsed before any
     * arithmetic.
     */
    private String parVaule;
    private String couponRuleId;
    private String couponName;
    private String couponType;
    /**
     * This is a String flag, so tests compare it with equals against the text values rather than
     * reading it as a boolean.
     */
    private String isNextCoupon;
    /**
     * resultCode	返回码	String	0000000000 成功
     * resultMsg	返回描述	string	N
     * couponNo	券号	string	eg:2602846595
     * parVaule	优惠价值	String	优惠券实际优惠价值，eg:2000
     * couponRuleId	规则id	String	规则id
     * couponName	优惠券名称	String	优惠券名称
     * couponType	优惠券样式	String
     * 1001：套券领赔付
     * 1003：立即领优惠券
     * isNextCoupon	是否是有下一张优惠券	String
     * 0,没有
     * 1，有
     * actId	活动id	String
     * 若使用了赔付框架deviceType为sjzt
     */

    public String getActId() {
        return actId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponRuleId() {
        return couponRuleId;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getIsNextCoupon() {
        return isNextCoupon;
    }

    public String getParVaule() {
        return parVaule;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponRuleId(String couponRuleId) {
        this.couponRuleId = couponRuleId;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setIsNextCoupon(String isNextCoupon) {
        this.isNextCoupon = isNextCoupon;
    }

    public void setParVaule(String parVaule) {
        this.parVaule = parVaule;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    @Override
    public String toString() {
        // actId is printed last, although it is declared fourth.
        return "CShopReceiveCouponResult{" +
                "resultCode='" + resultCode + '\''
                + ", resultMsg='" + resultMsg + '\''
                + ", couponNo='" + couponNo + '\''
                + ", parVaule='" + parVaule + '\''
                + ", couponRuleId='" + couponRuleId + '\''
                + ", couponName='" + couponName + '\''
                + ", couponType='" + couponType + '\''
                + ", isNextCoupon='" + isNextCoupon + '\''
                + ", actId='" + actId + '\''

                + '}';
    }
}
