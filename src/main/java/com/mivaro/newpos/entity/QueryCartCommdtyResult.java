/*
 * Bean for a cart item reply, holding the item id, record number and supplier code as private
 * Strings behind plain getters and setters.
 */
package com.mivaro.newpos.entity;

public class QueryCartCommdtyResult {

    /**
     * All three fields stay null until set; the accessors use this explicitly but add no checks.
     */
    private String cscOrderItemId;
    private String recordNo;
    private String supplierCode;

    public String getCscOrderItemId() {
        return this.cscOrderItemId;
    }

    public String getRecordNo() {
        return this.recordNo;
    }

    public String getSupplierCode() {
        return this.supplierCode;
    }

    public void setCscOrderItemId(String cscOrderItemId) {
        this.cscOrderItemId = cscOrderItemId;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

}
