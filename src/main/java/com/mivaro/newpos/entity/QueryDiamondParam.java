/*
 * Plain holder for five String request values (cashier id, customer number, pay order id, store
 * code and system source). Each has a getter and a setter, and nothing is checked, so every value
 * starts null and any string, null or empty included, is stored exactly as given.
 */
package com.mivaro.newpos.entity;

public class QueryDiamondParam {
    private String cashierId;
    private String custNum;
    private String payOrderId;
    private String storeCode;
    private String systemSource;

    public String getCashierId() {
        return cashierId;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getPayOrderId() {
        return payOrderId;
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

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }
}
