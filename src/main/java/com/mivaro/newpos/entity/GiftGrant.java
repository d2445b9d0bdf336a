/*
 * Plain holder for one gift stock line: gift code, quantity, status, plan number and supplier
 * code, with getters and setters and no logic. GiftStockBean keeps a list of these. isSuccess is
 * meant to be Y, N or M as its field comment lists, but nothing here enforces that.
 */
package com.mivaro.newpos.entity;

/**
 * 赠品库存
 */
public class GiftGrant {
    /**
     * 赠品编码
     */
    private String cmmdtyCode;
    /**
     * 赠品数量
     */
    private String cmmdtyQty;
    /**
     * 赠品状态
     * Y：所有赠品可发
     * N：所有赠品不可发
     * M ：部分赠品可发
     */
    private String isSuccess;
    /**
     * 方案编号
     */
    private String itemNo;
    /**
     * 赠品供应商编码
     */
    private String supplierCode;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    /**
     * Stores the quantity as text unchanged. No parsing or range check happens here.
     */
    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
