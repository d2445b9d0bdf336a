/*
 * Rebate amount for one supplier, identified by code and name, with the amount held as a string.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;

public class RebateAmt implements Serializable {
    private String supplierCode;
    private String supplierName;
    /**
     * This field shares its name with the class; the value is stored as given and never parsed
     * here.
     */
    private String rebateAmt;

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getRebateAmt() {
        return rebateAmt;
    }

    public void setRebateAmt(String rebateAmt) {
        this.rebateAmt = rebateAmt;
    }
}
