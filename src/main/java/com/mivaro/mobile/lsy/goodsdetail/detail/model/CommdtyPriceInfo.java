/*
 * Serializable bean for the price and stock data of one commodity code: prices, available
 * quantity, sale type, department, inventory and place codes, vendor and sales organisation, plus
 * a nested PromotionInfo for the activity. Every value except activityInfo is a string, set and
 * read through plain accessors with no parsing or checks. toString prints a summary of most
 * fields.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, Java derives one from the class structure. Serializing an
 * instance whose activityInfo is non-null works only if PromotionInfo is itself Serializable.
 */
public class CommdtyPriceInfo implements Serializable {

    private String cmmdtyCode;
    /**
     * Prices and availableQty are kept as text exactly as set; callers that do arithmetic must
     * parse them and handle "" or null themselves.
     */
    private String price;
    private String basePrice;
    private String availableQty;
    private String priceType;
    private String saleType;
    private String salePoint;
    private String deptNo;
    private String invStatus;
    private String ownerPlace;
    private String accountPlace;
    private String vendor;
    private String salesOrg;
    private String allowOriginal;
    private String purchaseFlag;
    private String cloudDiamonds;
    /**
     * The only non-string field; it stays null until setActivityInfo is called.
     */
    private PromotionInfo activityInfo;

    public String getAccountPlace() {
        return accountPlace;
    }

    /**
     * Returns the stored reference itself, so the caller gets the same object this instance holds,
     * not a copy.
     */
    public PromotionInfo getActivityInfo() {
        return activityInfo;
    }

    public String getAllowOriginal() {
        return allowOriginal;
    }

    public String getAvailableQty() {
        return availableQty;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public String getCloudDiamonds() {
        return cloudDiamonds;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getDeptNo() {
        return deptNo;
    }

    public String getInvStatus() {
        return invStatus;
    }

    public String getOwnerPlace() {
        return ownerPlace;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getPurchaseFlag() {
        return purchaseFlag;
    }

    public String getSalePoint() {
        return salePoint;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getSalesOrg() {
        return salesOrg;
    }

    public String getVendor() {
        return vendor;
    }

    public void setAccountPlace(String accountPlace) {
        this.accountPlace = accountPlace;
    }

    /**
     * Keeps the passed reference without copying it; null is accepted and clears the activity.
     */
    public void setActivityInfo(PromotionInfo activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setAllowOriginal(String allowOriginal) {
        this.allowOriginal = allowOriginal;
    }

    public void setAvailableQty(String availableQty) {
        this.availableQty = availableQty;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public void setCloudDiamonds(String cloudDiamonds) {
        this.cloudDiamonds = cloudDiamonds;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public void setInvStatus(String invStatus) {
        this.invStatus = invStatus;
    }

    public void setOwnerPlace(String ownerPlace) {
        this.ownerPlace = ownerPlace;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setPurchaseFlag(String purchaseFlag) {
        this.purchaseFlag = purchaseFlag;
    }

    public void setSalePoint(String salePoint) {
        this.salePoint = salePoint;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSalesOrg(String salesOrg) {
        this.salesOrg = salesOrg;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Lists the string fields up to salesOrg; allowOriginal, purchaseFlag, cloudDiamonds and
     * activityInfo are left out, and unset fields print as null.
     */
    @Override
    public String toString() {
        return "CommdtyPriceInfo{" +
                "cmmdtyCode='" + cmmdtyCode + '\'' +
                ", price='" + price + '\'' +
                ", basePrice='" + basePrice + '\'' +
                ", availableQty='" + availableQty + '\'' +
                ", priceType='" + priceType + '\'' +
                ", saleType='" + saleType + '\'' +
                ", salePoint='" + salePoint + '\'' +
                ", deptNo='" + deptNo + '\'' +
                ", invStatus='" + invStatus + '\'' +
                ", ownerPlace='" + ownerPlace + '\'' +
                ", accountPlace='" + accountPlace + '\'' +
                ", vendor='" + vendor + '\'' +
                ", salesOrg='" + salesOrg + '\'' +
                '}';
    }
}
