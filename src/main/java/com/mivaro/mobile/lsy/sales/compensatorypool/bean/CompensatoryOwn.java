/*
 * Holds one entry of the list carried by CompensatoryOwnResp: identifiers, product details, prices
 * and amounts, status and timing, all stored as Strings. Beyond the getters and setters, repayDesc
 * maps status to an action label, consulting inCloudHouseFlag only for status "3". showRepay tells
 * whether that label is non-empty. Both methods test the same two fields, so changing the
 * conditions in one without the other makes them disagree.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.bean;

import android.text.TextUtils;

public class CompensatoryOwn {

    private String dcOrderNo;
    private String cmmdtyCode;
    private String cmmdtyName;
    private String distributorCode;
    private String supplierCode;
    private String orderNo;
    private String orderItemNo;
    private String b2cOrderNo;
    private String b2cItemNo;
    private String omsOrderItemNo;
    /**
     * Prices and amounts are Strings and nothing here parses them, so any arithmetic or formatting
     * needs the caller to convert them and to handle null or non-numeric text.
     */
    private String unitPrice;
    private String dcPrice;
    private String imgUrl;
    private String loanAmount;
    private String interestAmount;
    private String stockFeeAmount;
    private String  tips;
    /**
     * Only the codes "1", "2" and "3" mean anything to repayDesc and showRepay; any other value,
     * including null, gets no label.
     */
    private String  status;
    private String  statusName;
    private String  createTime;
    /**
     * Stored as text; nothing in this class parses it or counts it down.
     */
    private String  countDownTime;


    private String quantity;
    /**
     * Consulted only when status is "3": there "1" enables the third label, and any other value or
     * null leaves none.
     */
    private String  inCloudHouseFlag;

    public String getB2cItemNo() {
        return b2cItemNo;
    }

    public String getB2cOrderNo() {
        return b2cOrderNo;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCountDownTime() {
        return countDownTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDcOrderNo() {
        return dcOrderNo;
    }

    public String getDcPrice() {
        return dcPrice;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInCloudHouseFlag() {
        return inCloudHouseFlag;
    }

    public String getInterestAmount() {
        return interestAmount;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getOmsOrderItemNo() {
        return omsOrderItemNo;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStockFeeAmount() {
        return stockFeeAmount;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getTips() {
        return tips;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    // Action label for the current status; empty when no action applies.
    public String repayDesc(){
        // TextUtils.equals handles null, so a missing status fails each test and falls through to
        // the empty label instead of throwing.
        if(TextUtils.equals("1",getStatus())){
            return "代偿还款";
        }else if(TextUtils.equals("2",getStatus())){
            return "代偿仓储费";
        }else if(TextUtils.equals("3",getStatus())&& TextUtils.equals("1",getInCloudHouseFlag())){
            return "入云仓";
        }else{
            // An empty string rather than null, so callers always get non-null text.
            return "";
        }
    }
    public void setB2cItemNo(String b2cItemNo) {
        this.b2cItemNo = b2cItemNo;
    }

    public void setB2cOrderNo(String b2cOrderNo) {
        this.b2cOrderNo = b2cOrderNo;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDcOrderNo(String dcOrderNo) {
        this.dcOrderNo = dcOrderNo;
    }

    public void setDcPrice(String dcPrice) {
        this.dcPrice = dcPrice;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInCloudHouseFlag(String inCloudHouseFlag) {
        this.inCloudHouseFlag = inCloudHouseFlag;
    }

    public void setInterestAmount(String interestAmount) {
        this.interestAmount = interestAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setOmsOrderItemNo(String omsOrderItemNo) {
        this.omsOrderItemNo = omsOrderItemNo;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStockFeeAmount(String stockFeeAmount) {
        this.stockFeeAmount = stockFeeAmount;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
    // True for exactly the statuses that repayDesc gives a label.
    public boolean showRepay(){
        // Reads the field for "1" and "2" and the getter for "3"; both give the same value.
        // Example: status "2" returns true whatever the flag, matching the second label. When a
        // status is added to repayDesc, add it here too.
        return TextUtils.equals("1",status)||TextUtils.equals("2",status)||
                (TextUtils.equals("3",getStatus())&& TextUtils.equals("1",getInCloudHouseFlag()));
    }
}
