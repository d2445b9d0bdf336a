/*
 * Holds a remark string and a supplier code with direct getters and setters, and implements
 * Serializable so instances can pass through Java object serialization.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;

public class PSCRemarkBean implements Serializable {
    private String remark;
    private String supplierCode;

    public String getRemark() {
        return remark;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
