/*
 * Bean of five strings describing one electronic coupon to save, with plain getters and setters:
 * number, type, old-card marker, shop code and usable amount. SaveCouponReq sends a list of these.
 */
package com.mivaro.newpos.entity;

/**
 * 保存优惠券信息
 */

public class SaveCouponInfo {
    private String couponNo;//	券号
    private String couponType;//	抵用券类型
    private String oldCardType;//	老卡标识
    private String shopCode;//	供应商编号
    /**
     * Kept as a string, so the caller chooses the decimal formatting that goes into the request.
     */
    private String usedAmount;//	可使用金额

    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getOldCardType() {
        return oldCardType;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getUsedAmount() {
        return usedAmount;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setOldCardType(String oldCardType) {
        this.oldCardType = oldCardType;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setUsedAmount(String usedAmount) {
        this.usedAmount = usedAmount;
    }
}
