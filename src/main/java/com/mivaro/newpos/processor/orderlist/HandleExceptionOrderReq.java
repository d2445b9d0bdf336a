/*
 * Collects the twenty fields for a POST to /expOrder/handleExceptionOrder.do on Configs.mHostUrl,
 * and marks the request as JSON through isJson. Callers fill it field by field with the setters
 * before it is used. Nothing in this class sends the request or checks that any field was set.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class HandleExceptionOrderReq extends JPostParams{

    /**
     * Every field is a String, amounts and dates included, so this class never parses, rounds or
     * validates them. The text a caller sets is the text the request holds, and a field that is
     * never set stays null.
     */
    private String mergeNo;
    private String refundDate;
    private String oldMergeItemNo;
    private String expRaiseFlag;
    private String refundNo;
    /**
     * payAmount, promotionAmount and transactionAmount are separate strings; no sum or consistency
     * between them is computed or enforced here.
     */
    private String payAmount;
    private String promotionAmount;
    private String systemSource;
    private String refundReason;
    private String transactionAmount;
    /**
     * oldOrderDate, orderDate and refundDate are plain text, so their format is whatever the
     * caller supplies.
     */
    private String oldOrderDate;
    private String memberCustId;
    private String cashierId;
    private String storeCode;
    private String refundOrderNo;
    private String orderType;
    private String payId;
    private String orderDate;
    private String isAccountAnomalies;
    private String operateType;

    /**
     * Returning true tells the JPostParams base that this parameter set is JSON.
     */
    @Override
    public boolean isJson(){
        return true;
    }

    /**
     * Each getter returns its field exactly as stored, or null if the matching setter was never
     * called.
     */
    public String getCashierId() {
        return cashierId;
    }

    public String getExpRaiseFlag() {
        return expRaiseFlag;
    }

    /**
     * The host is read from Configs.mHostUrl each time getHost is called, so a change to that
     * value applies to later calls.
     */
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getIsAccountAnomalies() {
        return isAccountAnomalies;
    }

    public String getMemberCustId() {
        return memberCustId;
    }

    public String getMergeNo() {
        return mergeNo;
    }

    public String getOldMergeItemNo() {
        return oldMergeItemNo;
    }

    public String getOldOrderDate() {
        return oldOrderDate;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayId() {
        return payId;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Setters assign without trimming or checking, so an empty string and null stay distinct
     * values; a later call overwrites an earlier one.
     */
    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setExpRaiseFlag(String expRaiseFlag) {
        this.expRaiseFlag = expRaiseFlag;
    }

    public void setIsAccountAnomalies(String isAccountAnomalies) {
        this.isAccountAnomalies = isAccountAnomalies;
    }

    public void setMemberCustId(String memberCustId) {
        this.memberCustId = memberCustId;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public void setOldMergeItemNo(String oldMergeItemNo) {
        this.oldMergeItemNo = oldMergeItemNo;
    }

    public void setOldOrderDate(String oldOrderDate) {
        this.oldOrderDate = oldOrderDate;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * The endpoint path is fixed for every instance, whatever the field values are.
     */
    @Override
    public String getAction() {
        return "/expOrder/handleExceptionOrder.do";
    }

}
