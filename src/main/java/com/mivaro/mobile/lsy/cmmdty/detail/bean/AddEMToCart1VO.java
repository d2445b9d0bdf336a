/*
 * Holds one add-to-cart request: business number, store and supplier codes, and a single
 * AddEMToCart1Cmmdty with code and quantity. It exposes plain getters and setters and has no
 * parceling or validation.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

public class AddEMToCart1VO {

    private String businessNo;
    /**
     * A single item, not a list; one request carries one commodity.
     */
    private AddEMToCart1Cmmdty cmmdty;
    private String storeCode;
    private String supplierCode;

    public String getBusinessNo() {
        return businessNo;
    }

    public AddEMToCart1Cmmdty getCmmdty() {
        return cmmdty;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setCmmdty(AddEMToCart1Cmmdty cmmdty) {
        this.cmmdty = cmmdty;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
