/*
 * Describes one commodity that failed at settlement: its code and name, color and version names,
 * image list, supplier code, a quantity, and an inventory failure code, message and quantity.
 * PSCCart2FailedProds lists hold these, and so does the failCmmdtyList of
 * EMSettleFailedProductData. Every value is stored as received, with no checks.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes imageUrlList, so the list set into it must itself be
 * serializable for the write to succeed.
 */
public class FailedProdsList implements Serializable{
    private String colorName;

    private String commodityCode;

    private String commodityName;

    /**
     * The list may be null or empty, so check it before reading its first entry.
     */
    private List<String> imageUrlList;

    /**
     * The inventory failure code, message and quantity are separate strings; nothing here ties one
     * to another.
     */
    private String invFailCode;

    private String invFailMsg;

    private String invQuantity;

    /**
     * Both quantity and invQuantity are strings and are never compared here, so any numeric check
     * must parse them first.
     */
    private String quantity;

    private String supplierCode;

    private String versionName;

    public String getColorName() {
        return colorName;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getInvFailCode() {
        return invFailCode;
    }

    public String getInvFailMsg() {
        return invFailMsg;
    }

    public String getInvQuantity() {
        return invQuantity;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setInvFailCode(String invFailCode) {
        this.invFailCode = invFailCode;
    }

    public void setInvFailMsg(String invFailMsg) {
        this.invFailMsg = invFailMsg;
    }

    public void setInvQuantity(String invQuantity) {
        this.invQuantity = invQuantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
