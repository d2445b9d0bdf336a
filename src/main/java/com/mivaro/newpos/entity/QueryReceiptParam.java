/*
 * Plain holder for the fields of a receipt query: cashier, store, query type, merge number,
 * channel and member card. Each field is a String that stays null until its setter is called. The
 * class has no serialization or request logic of its own.
 */
package com.mivaro.newpos.entity;

public class QueryReceiptParam {
    /**
     *收银员
     */
    private String cashierId;

    /**
     *门店Code
     */
    private String storeCode;

    /**
     *检查类型(查询类型)
     */
    private String queryType;

    /**
     *orderCode集合
     */
    private String mergeNo;

    /**
     *渠道号
     */
    private String systemSource;

    /**
     *会员卡号
     */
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

    /**
     * mergeNo is a single String, so combining several order codes into it is left to the caller.
     */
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
