/*
 * Mutable set of six string query fields (store, cashier, system source, query type, merge number
 * and member code), exposed through paired getters and setters. Nothing is validated or defaulted,
 * so any field that is never set stays null, and the fields can be filled in any order.
 */
package com.mivaro.payment.entity;

public class QueryReceiptParam {
    private String storeCode;
    private String cashierId;
    private String systemSource;
    /**
     * Kept as free text; no set of allowed query types is enforced here.
     */
    private String queryType;
    private String mergeNo;
    private String memberCode;


    public String getCashierId() {
        return cashierId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public String getMergeNo() {
        return mergeNo;
    }

    public String getQueryType() {
        return queryType;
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

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }
}
