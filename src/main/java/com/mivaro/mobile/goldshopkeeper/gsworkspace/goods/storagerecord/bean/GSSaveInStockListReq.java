/*
 * Carries nine strings, namely cmmdtyCode, cmmdtyName, orderNo, orderItemNo, storeCode, supplier,
 * supplierCode, operateUser and purchaseTime, each with a plain getter and setter. The class
 * implements Serializable rather than Parcelable. Java's default serialization matches fields by
 * name, so declaration order does not matter here the way it does for the Parcel beans. Values are
 * stored as given, with no checks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean;

import java.io.Serializable;

public class GSSaveInStockListReq implements Serializable {
    private String cmmdtyCode;
    private String cmmdtyName;
    private String operateUser;
    private String orderItemNo;
    private String orderNo;
    /**
     * Held as text, so its date or time format is whatever the caller sets.
     */
    private String purchaseTime;
    private String storeCode;
    private String supplier;
    private String supplierCode;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getOperateUser() {
        return operateUser;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setOperateUser(String operateUser) {
        this.operateUser = operateUser;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
