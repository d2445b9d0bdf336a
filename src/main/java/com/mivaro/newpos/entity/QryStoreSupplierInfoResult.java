/*
 * Plain holder of store and supplier attributes from a lookup reply, exposed through getter and
 * setter pairs; every field is a String and stays null until its setter is called.
 */
package com.mivaro.newpos.entity;

public class QryStoreSupplierInfoResult {
    /**
     * Flags, levels, status and types are all kept as text, so any check on them has to compare
     * strings, not numbers.
     */
    private String isOwnFlag;
    /**
     * The own-prefixed store and supplier codes are held apart from the plain storeCode and
     * supplierCode fields; setting one pair does not change the other.
     */
    private String ownStoreCode;
    private String ownSupplierCode;
    private String storeCode;
    private String storePlatLevel;
    private String storeStatus;
    private String supplierCode;
    private String supplierType;

    public String getIsOwnFlag() {
        return isOwnFlag;
    }

    public void setIsOwnFlag(String isOwnFlag) {
        this.isOwnFlag = isOwnFlag;
    }

    public String getOwnStoreCode() {
        return ownStoreCode;
    }

    public void setOwnStoreCode(String ownStoreCode) {
        this.ownStoreCode = ownStoreCode;
    }

    public String getOwnSupplierCode() {
        return ownSupplierCode;
    }

    public void setOwnSupplierCode(String ownSupplierCode) {
        this.ownSupplierCode = ownSupplierCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStorePlatLevel() {
        return storePlatLevel;
    }

    public void setStorePlatLevel(String storePlatLevel) {
        this.storePlatLevel = storePlatLevel;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierType() {
        return supplierType;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

}
