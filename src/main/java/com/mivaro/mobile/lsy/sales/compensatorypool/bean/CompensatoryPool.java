/*
 * Holds one entry of the list carried by CompensatoryPoolResp: order and item identifiers, product
 * name and code, supplier and distributor codes, prices, quantity, fees, an end time and a stock
 * address, all as Strings. Every member is a plain getter or setter, so values pass through
 * unchanged and anything unset reads as null. Unlike CompensatoryOwn, it has no status fields and
 * derives no labels.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.bean;

public class CompensatoryPool {

    /**
     * Several order and item identifiers sit side by side. Nothing here ties them together or
     * checks that they are consistent, so each one is set and read on its own.
     */
    private String dcOrderNo;
    private String cmmdtyCode;
    private String cmmdtyName;
    private String distributorCode;
    private String supplierCode;
    private String orderNo;
    private String orderItemNo;
    private String omsOrderItemNo;
    private String b2cOrderNo;
    private String b2cItemNo;
    /**
     * Money values are Strings and nothing here parses them; callers converting them must handle
     * null, empty or non-numeric text.
     */
    private String unitPrice;
    /**
     * Kept as raw text; no date format is applied or checked in this class.
     */
    private String endTime;
    private String stockAddress;
    /**
     * Stored as given; nothing here checks that it is a well-formed URL.
     */
    private String imgUrl;
    /**
     * Quantity is text too, so multiplying it by unitPrice or dcPrice requires parsing both values
     * first.
     */
    private String quantity;
    private String dcPrice;
    private String loanAmount;
    private String interestAmount;
    /**
     * loanAmount, interestAmount and stockFeeAmount share names with fields in CompensatoryOwn,
     * but this class computes no totals from them.
     */
    private String stockFeeAmount;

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

    public String getDcOrderNo() {
        return dcOrderNo;
    }

    public String getDcPrice() {
        return dcPrice;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getImgUrl() {
        return imgUrl;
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

    public String getStockAddress() {
        return stockAddress;
    }

    public String getStockFeeAmount() {
        return stockFeeAmount;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getUnitPrice() {
        return unitPrice;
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

    public void setDcOrderNo(String dcOrderNo) {
        this.dcOrderNo = dcOrderNo;
    }

    public void setDcPrice(String dcPrice) {
        this.dcPrice = dcPrice;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public void setStockAddress(String stockAddress) {
        this.stockAddress = stockAddress;
    }

    public void setStockFeeAmount(String stockFeeAmount) {
        this.stockFeeAmount = stockFeeAmount;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
