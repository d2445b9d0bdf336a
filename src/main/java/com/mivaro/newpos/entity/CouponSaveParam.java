/*
 * Collects the request fields for saving coupon use on a payment order. These are cashier, city,
 * store, sale org, source system, customer and operation type, plus the list of applied coupons
 * with their amounts. It is a plain holder with no logic and is not Parcelable. uuid and channel
 * are public fields with no accessors, so callers read and write them directly, unlike the other
 * fields.
 */
package com.mivaro.newpos.entity;

import java.util.List;

/**
 * 优惠券保存接口加速
 */

public class CouponSaveParam {
    private String cashierId;
    private String cityCode;
    private String opType;
    private String payOrderId;
    private String saleOrg;
    private String storeCode;
    private String systemSource;
    private String custNum;

    /**
     * Each entry names one coupon, its type and the BigDecimal amount used. The setter stores the
     * list by reference.
     */
    private List<CouponUsedListBean> couponUsedList;

    /**
     * This field and channel below have no getters or setters and stay null unless assigned
     * directly.
     */
    public String uuid; // 预售银行返回值
    public String channel;// 预售银行返回值

    public String getCashierId() {
        return cashierId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public List<CouponUsedListBean> getCouponUsedList() {
        return couponUsedList;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getOpType() {
        return opType;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getSaleOrg() {
        return saleOrg;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCouponUsedList(List<CouponUsedListBean> couponUsedList) {
        this.couponUsedList = couponUsedList;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setSaleOrg(String saleOrg) {
        this.saleOrg = saleOrg;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }
}
