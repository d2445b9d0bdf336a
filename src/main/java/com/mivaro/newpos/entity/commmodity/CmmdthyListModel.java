/*
 * Holds one goods row as a plain bean with getters and setters and no parsing or checks. The row
 * has supplier and store codes, goods and EAN codes, an order id, a name and two quantity values.
 */
package com.mivaro.newpos.entity.commmodity;

/**
 * Not Parcelable, unlike the other models shown alongside it, so it cannot be written into a
 * Parcel directly.
 */
public class CmmdthyListModel {
    /**
     * supplierCode : get字符串具体值
     * phyStoreCode : get字符串具体值
     * cmmdtyCode : SVSDC4KE1808017K4
     * eanCode : ex0dy426z
     * qty : 1
     */

    private String supplierCode;
    private String phyStoreCode;
    private String cmmdtyCode;
    private String eanCode;
    /**
     * Two quantities exist: qty is an int that defaults to 0, while cmmdtyQty is text that
     * defaults to null, and the class keeps no link between them.
     */
    private int qty;
    private String posOrderId;
    private String cmmdtyName;
    private String cmmdtyQty;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getEanCode() {
        return eanCode;
    }

    public String getPhyStoreCode() {
        return phyStoreCode;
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

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }

    public void setPhyStoreCode(String phyStoreCode) {
        this.phyStoreCode = phyStoreCode;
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
}
