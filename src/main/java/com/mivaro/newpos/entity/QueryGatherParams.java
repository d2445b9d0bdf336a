/*
 * Holds the cashier id, store code and system source Strings for a gather query. Each starts null,
 * and the setters store any value unchecked.
 */
package com.mivaro.newpos.entity;

public class QueryGatherParams {
    private String cashierId;
    private String storeCode;
    private String systemSource;

    public String getCashierId() {
        return cashierId;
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

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }
}
