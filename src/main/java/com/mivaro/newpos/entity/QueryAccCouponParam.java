/*
 * Coupon query request as a private-field bean. Each of the eight String fields has one getter and
 * one setter and no default, so unset fields stay null.
 */
package com.mivaro.newpos.entity;

public class QueryAccCouponParam {
    private String custNum;
    private String cashierId;
    private String saleOrg;
    private String cityCode;
    private String payOrderId;
    /**
     * The accessors follow this exact spelling (getMembertLabel, setMembertLabel), so any rename
     * has to change the field and both accessors together.
     */
    private String membertLabel;
    private String storeCode;
    private String systemSource;
    /**
     * Getters come first and setters after; each returns or replaces its field directly with no
     * checks.
     */
    public String getCashierId() {
        return cashierId;
    }

    public String getCityCode() {
        return cityCode;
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

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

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
