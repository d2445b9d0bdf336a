/*
 * Plain parameter holder for an exception write-off request: store, cashier, city, member, sale
 * org, transaction and coupon numbers, plus the system source. Each value is a private string
 * behind a getter and setter that store and return it unchanged, with no validation or defaults. A
 * field stays null until its setter is called. Unlike the neighbouring entities it is not
 * Parcelable, so it cannot be put into an Intent or Bundle as a Parcelable.
 */
package com.mivaro.newpos.entity;

/**
 *
 * 异常核销需要参数
 */

public class NonAccCouponParam{
    /**
     * 门店编码
     */
    private String storeCode;
    /**
     * 收银员号
     */
    private String cashierId;
    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * 会员标签
     */
    private String membertLabel;
    /**
     * 会员编码
     */
    private String custNum;
    /**
     * 收银实体
     */
    private String saleOrg;
    /**
     * 交易流水号
     */
    private String payOrderId;
    /**
     * 子单号
     */
    private String couponNumber;

    /**
     * 系统来源
     */
    private String systemSource;

    /**
     * Getters return the stored reference directly, so null means the caller never set that value.
     */
    public String getCashierId() {
        return cashierId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCouponNumber() {
        return couponNumber;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getMembertLabel() {
        return membertLabel;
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

    /**
     * Setters accept any string, including null or empty, and assign it as is. Any required fields
     * are enforced wherever this object is used.
     */
    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    /**
     * The getter and setter keep the field's spelling membertLabel. Code that looks the value up
     * by name must use that exact spelling.
     */
    public void setMembertLabel(String membertLabel) {
        this.membertLabel = membertLabel;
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
