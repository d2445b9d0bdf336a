/*
 * Holds the request fields sent for a special-goods registration, as a mutable bean with one
 * getter and one setter per private field.
 */
package com.mivaro.newpos.entity;

/**
 * @描述 特殊商品sap登记传给sap的实体bean
 */

public class SaveDiamondParam {
    private String custNum;
    private String opType;
    private String payOrderId;
    /**
     * The point amount is passed as text; no numeric or range check is made here.
     */
    private String pointAmount;
    private String storeCode;
    private String systemSource;
    private String cashierId;
    /**
     * channel and uuid are public fields with no accessors, so they are assigned and read directly
     * rather than through setters and getters.
     */
    public String channel;
    public String uuid;

    public String getCashierId() {
        return cashierId;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getOpType() {
        return opType;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPointAmount() {
        return pointAmount;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPointAmount(String pointAmount) {
        this.pointAmount = pointAmount;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }
}
