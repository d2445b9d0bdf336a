/*
 * Holds one customer's store-level record as seven strings with plain getters and setters. It has
 * the same fields as CustomerInfoResp.CustStoreVO except intentionTagText, and serves as the
 * custStore member of CustomerStoreInfo.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class CustomerStoreDetailInfo {

    private String custStoreId;
    /**
     * Purchase times are text, not parsed dates, so comparing earliest with latest needs parsing
     * first, and either may be null.
     */
    private String earliestPurchaseTime;
    private String intentionTag;
    /**
     * Amount kept as a string; a null or non-numeric value only fails where a caller parses it.
     */
    private String intentionTotalAmount;
    private String latestPurchaseTime;
    private String remark;
    private String storeCode;

    public String getCustStoreId() {
        return custStoreId;
    }

    public String getEarliestPurchaseTime() {
        return earliestPurchaseTime;
    }

    public String getIntentionTag() {
        return intentionTag;
    }

    public String getIntentionTotalAmount() {
        return intentionTotalAmount;
    }

    public String getLatestPurchaseTime() {
        return latestPurchaseTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setCustStoreId(String custStoreId) {
        this.custStoreId = custStoreId;
    }

    public void setEarliestPurchaseTime(String earliestPurchaseTime) {
        this.earliestPurchaseTime = earliestPurchaseTime;
    }

    public void setIntentionTag(String intentionTag) {
        this.intentionTag = intentionTag;
    }

    public void setIntentionTotalAmount(String intentionTotalAmount) {
        this.intentionTotalAmount = intentionTotalAmount;
    }

    public void setLatestPurchaseTime(String latestPurchaseTime) {
        this.latestPurchaseTime = latestPurchaseTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
