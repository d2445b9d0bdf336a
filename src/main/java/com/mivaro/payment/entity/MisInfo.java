/*
 * Plain bean of eleven String fields, each with one getter and one setter and no other logic.
 * Amounts, dates and numbers are all kept as text, so no parsing, validation or defaulting happens
 * here, and an unset field reads back null.
 */
package com.mivaro.payment.entity;

public class MisInfo {
    private String merchantNo;
    private String terminalNo;
    private String posTrace;
    private String batchNo;
    /**
     * refundedAmount and oldPayAmount are strings, so comparing or subtracting them means parsing
     * them first in the caller.
     */
    private String refundedAmount;
    private String oldPayAmount;
    private String transCardNo;
    /**
     * transDate is stored as given, with no format enforced.
     */
    private String transDate;
    private String paymc;
    private String storeId;
    private String orderNo;

    public String getBatchNo() {
        return batchNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getOldPayAmount() {
        return oldPayAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymc() {
        return paymc;
    }

    public String getPosTrace() {
        return posTrace;
    }

    public String getRefundedAmount() {
        return refundedAmount;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public String getTransCardNo() {
        return transCardNo;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOldPayAmount(String oldPayAmount) {
        this.oldPayAmount = oldPayAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaymc(String paymc) {
        this.paymc = paymc;
    }

    public void setPosTrace(String posTrace) {
        this.posTrace = posTrace;
    }

    public void setRefundedAmount(String refundedAmount) {
        this.refundedAmount = refundedAmount;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public void setTransCardNo(String transCardNo) {
        this.transCardNo = transCardNo;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }
}
