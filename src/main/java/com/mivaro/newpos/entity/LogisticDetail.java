/*
 * Mutable bean for one logistics detail record: nineteen private fields, each with a plain getter
 * and setter and no other logic. Every field starts null until its setter runs, and status values
 * such as successFlag, errorCode and wayBillStatus are kept as strings, so callers compare text
 * rather than booleans or numbers.
 */
package com.mivaro.newpos.entity;

public class LogisticDetail {

    private String singer;
    private String currentSite;
    private String phoneNo;
    private String operateTypeCode;
    private String nextSite;
    private String text;
    private String orderItemId;
    private String errorMsg;
    private String wayBillStatus;
    private String errorCode;
    private String successFlag;
    /**
     * The only non-string field; the setter stores the caller's Steps reference, so later changes
     * to that object show through getSteps.
     */
    private Steps steps;
    private String remark;
    /**
     * currentSite and currentSiteCode are separate fields; setting one never changes the other.
     */
    private String currentSiteCode;
    private String operator;
    private String reason;
    private String operateTime;
    private String deliveryman;
    private String expressNo;
    /**
     * Getters and setters are not grouped in field order, but each reads or writes only its own
     * field with no checks, so null or empty strings pass through unchanged.
     */
    public String getExpressNo() {
        return expressNo;
    }
    public String getDeliveryman() {
        return deliveryman;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setDeliveryman(String deliveryman) {
        this.deliveryman = deliveryman;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setCurrentSite(String currentSite) {
        this.currentSite = currentSite;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setOperateTypeCode(String operateTypeCode) {
        this.operateTypeCode = operateTypeCode;
    }

    public void setNextSite(String nextSite) {
        this.nextSite = nextSite;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setWayBillStatus(String wayBillStatus) {
        this.wayBillStatus = wayBillStatus;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public void setSteps(Steps steps) {
        this.steps = steps;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCurrentSiteCode(String currentSiteCode) {
        this.currentSiteCode = currentSiteCode;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getSinger() {
        return singer;
    }

    public String getCurrentSite() {
        return currentSite;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getOperateTypeCode() {
        return operateTypeCode;
    }

    public String getNextSite() {
        return nextSite;
    }

    public String getText() {
        return text;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getWayBillStatus() {
        return wayBillStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getSuccessFlag() {
        return successFlag;
    }

    public Steps getSteps() {
        return steps;
    }

    public String getRemark() {
        return remark;
    }

    public String getCurrentSiteCode() {
        return currentSiteCode;
    }

    public String getOperator() {
        return operator;
    }

    public String getReason() {
        return reason;
    }

    public String getOperateTime() {
        return operateTime;
    }

}
