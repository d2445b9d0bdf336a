/*
 * Sixteen string fields describe one order line held in the list inside AddTaxResult. Each field
 * has a getter and setter, and there is no other logic. Nothing is checked or converted: quantity,
 * money and date stay strings in whatever format they were set in, and an unset field reads as
 * null.
 */
package com.mivaro.payment.entity;

public class AddTaxOrderDetail {
    private String cmmdtyCode;
    private String cmmdtyName;
    private String companyName;
    private String memberCardId;

    /**
     * mergeNo, omsOrderNo and posOrderNo are three order numbers kept side by side. This class
     * does not link or compare them.
     */
    private String mergeNo;
    private String omsOrderNo;
    private String posOrderNo;
    private String salOrg;
    private String saleDate;
    /**
     * saleQty and totalMoney are strings, so any arithmetic needs parsing first. A blank or
     * non-numeric value is not rejected here.
     */
    private String saleQty;
    private String storeCode;
    private String storeName;

    /**
     * taxId and taxpayerId are separate fields. Nothing here keeps them equal or derives one from
     * the other.
     */
    private String taxId;
    private String taxpayerId;
    private String totalMoney;
    /**
     * verifyCode is stored as given, with no length or format check.
     */
    private String verifyCode;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getMemberCardId() {
        return memberCardId;
    }

    public String getMergeNo() {
        return mergeNo;
    }

    public String getOmsOrderNo() {
        return omsOrderNo;
    }

    public String getPosOrderNo() {
        return posOrderNo;
    }

    public String getSalOrg() {
        return salOrg;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public String getSaleQty() {
        return saleQty;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getTaxpayerId() {
        return taxpayerId;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public void setOmsOrderNo(String omsOrderNo) {
        this.omsOrderNo = omsOrderNo;
    }

    public void setPosOrderNo(String posOrderNo) {
        this.posOrderNo = posOrderNo;
    }

    public void setSalOrg(String salOrg) {
        this.salOrg = salOrg;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public void setSaleQty(String saleQty) {
        this.saleQty = saleQty;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
