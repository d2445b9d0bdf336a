/*
 * Holds a coupon exchange reply: a rule number and payment QR code, or an error code and
 * description. All four are plain strings with getters and setters and no checks.
 */
package com.mivaro.newpos.entity;

public class ExchangeCouponResult  {
    private String couponRulesId;//	String79	预付卡面值规则号
    private String couponUrl;//	String160	支付二维码
    /**
     * Nothing here decides success or failure; callers test errorCode or couponUrl themselves.
     */
    private String errorCode;//	String80	错误码
    private String errorDesc;//	String80	错误描述

    public String getCouponRulesId() {
        return couponRulesId;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setCouponRulesId(String couponRulesId) {
        this.couponRulesId = couponRulesId;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }
}
