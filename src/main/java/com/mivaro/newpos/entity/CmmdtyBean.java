/*
 * Mutable bean describing one commodity line tied to a point-of-sale order id: codes, name,
 * supplier and an int quantity, each exposed through a plain getter and setter with no validation.
 * qty is 0 until it is set, and toString renders every field as text.
 */
package com.mivaro.newpos.entity;

public class CmmdtyBean {

    private String cmmdtyCode;

    private String cmmdtyName;

    private String eanCode;

    private String posOrderId;

    private int qty;

    private String supplierCode;

    public CmmdtyBean() {
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getEanCode() {
        return eanCode;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public int getQty() {
        return qty;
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

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and nulls print as 'null'. For example, cmmdtyCode
        // A1 and qty 2, with everything else unset, gives CmmdtyBean{cmmdtyCode='A1',
        // cmmdtyName='null', ..., qty=2, ...}.
        return "CmmdtyBean{" +
                "cmmdtyCode='" + cmmdtyCode + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", eanCode='" + eanCode + '\'' +
                ", posOrderId='" + posOrderId + '\'' +
                ", qty=" + qty +
                ", supplierCode='" + supplierCode + '\'' +
                '}';
    }
}
