/*
 * Holds the four identifiers of a product gift query: customer, payment order, store and item. The
 * constructor sets all four together, and each can be changed later through its setter.
 */
package com.mivaro.newpos.entity;

public class QueryProductGiftParams {
    /**
     * 客户号
     */
    private String customerNo;
    /**
     * 付款单号
     */
    private String payOrderId;
    /**
     * 付款门店
     */
    private String storeCode;
    /**
     * 商品编号
     */
    private String itemNo;

    /**
     * No no-arg constructor is declared, so every instance starts with all four values supplied by
     * the caller, though any of them may be null.
     */
    public QueryProductGiftParams(String customerNo, String payOrderId, String storeCode, String itemNo) {
        this.customerNo = customerNo;
        this.payOrderId = payOrderId;
        this.storeCode = storeCode;
        this.itemNo = itemNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String toString() {
        // Prints every field in single quotes, and a null field prints as the text null. For
        // example, "C1", "P1", "S1" and a null itemNo give QueryProductGiftParams{customerNo='C1',
        // payOrderId='P1', storeCode='S1', itemNo='null'}.
        return "QueryProductGiftParams{" +
                "customerNo='" + customerNo + '\'' +
                ", payOrderId='" + payOrderId + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", itemNo='" + itemNo + '\'' +
                '}';
    }
}
