/*
 * Holds twenty string fields for one manual refund application, with a getter and setter for each
 * and no other behaviour. Fields prefixed old describe the earlier transaction. The refund's own
 * amount, card and numbers sit beside them, along with the org, terminal and merchant ids. Amounts
 * and dates are kept as strings, so this class does no parsing or range checking.
 */
package com.mivaro.payment.entity;

public class ApplyMisManualRefundBean {

    /**
     * rowNo is held as a string, so comparing values as text does not give numeric order. For
     * example, "10" sorts before "9".
     */
    private String rowNo;
    private String posTraceNo;
    /**
     * refundAmount, like oldPayAmount, is text, so a value such as "12.50" must be parsed before
     * any sum or comparison.
     */
    private String refundAmount;
    private String refundCardNo;
    private String refundNo;
    private String paymc;
    /**
     * The old fields are set one by one and nothing ties them together, so any of them can be left
     * null.
     */
    private String oldPosNo;
    private String oldMergeNo;
    private String oldTransDate;
    private String oldTransGoods;
    private String oldPayAmount;
    private String oldCardNo;
    private String oldOrderFlag;
    /**
     * exceptionType and oldOrderFlag are free-form strings. Their allowed values are neither
     * listed nor checked here.
     */
    private String exceptionType;
    private String orgId;
    private String orgMc;
    private String terminalNo;
    private String merchantNo;
    private String note;
    /**
     * date is a separate string from oldTransDate, and this class enforces no format on it.
     */
    private String date;

    public String getRowNo() {
        return rowNo;
    }

    public void setRowNo(String rowNo) {
        this.rowNo = rowNo;
    }

    public String getPosTraceNo() {
        return posTraceNo;
    }

    public void setPosTraceNo(String posTraceNo) {
        this.posTraceNo = posTraceNo;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundCardNo() {
        return refundCardNo;
    }

    public void setRefundCardNo(String refundCardNo) {
        this.refundCardNo = refundCardNo;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getPaymc() {
        return paymc;
    }

    public void setPaymc(String paymc) {
        this.paymc = paymc;
    }

    public String getOldPosNo() {
        return oldPosNo;
    }

    public void setOldPosNo(String oldPosNo) {
        this.oldPosNo = oldPosNo;
    }

    public String getOldMergeNo() {
        return oldMergeNo;
    }

    public void setOldMergeNo(String oldMergeNo) {
        this.oldMergeNo = oldMergeNo;
    }

    public String getOldTransDate() {
        return oldTransDate;
    }

    public void setOldTransDate(String oldTransDate) {
        this.oldTransDate = oldTransDate;
    }

    public String getOldTransGoods() {
        return oldTransGoods;
    }

    public void setOldTransGoods(String oldTransGoods) {
        this.oldTransGoods = oldTransGoods;
    }

    public String getOldPayAmount() {
        return oldPayAmount;
    }

    public void setOldPayAmount(String oldPayAmount) {
        this.oldPayAmount = oldPayAmount;
    }

    public String getOldCardNo() {
        return oldCardNo;
    }

    public void setOldCardNo(String oldCardNo) {
        this.oldCardNo = oldCardNo;
    }

    public String getOldOrderFlag() {
        return oldOrderFlag;
    }

    public void setOldOrderFlag(String oldOrderFlag) {
        this.oldOrderFlag = oldOrderFlag;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgMc() {
        return orgMc;
    }

    public void setOrgMc(String orgMc) {
        this.orgMc = orgMc;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
