/*
 * Plain mutable holder for one coupon's figures: amounts, validity times, status, voucher
 * identifiers and type. Each is stored as a String with a matching getter and setter. There is no
 * constructor with arguments, no validation, no serialization annotation and no parcel support.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

public class ToUseCouponParams {

    /**
     * Money values such as amount, leftAmount and usedAmount are strings, so callers must parse
     * them before doing arithmetic; a null or empty value is kept as it is.
     */
    private  String amount;
    private  String detailNo;
    private  String endTime;
    private  String fullDeduction;
    private  String leftAmount;
    /**
     * startTime and endTime are stored as given, with no format check and no check that one comes
     * before the other.
     */
    private  String startTime;
    /**
     * status and voucherType hold raw strings, and nothing here limits them to a fixed set of
     * values.
     */
    private  String status;
    private  String usedAmount;
    private  String voucherDesc;
    private  String voucherDiscount;
    private  String voucherNo;
    private  String voucherType;

    public String getAmount() {
        return amount;
    }

    public String getDetailNo() {
        return detailNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFullDeduction() {
        return fullDeduction;
    }

    public String getLeftAmount() {
        return leftAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUsedAmount() {
        return usedAmount;
    }

    public String getVoucherDesc() {
        return voucherDesc;
    }

    public String getVoucherDiscount() {
        return voucherDiscount;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFullDeduction(String fullDeduction) {
        this.fullDeduction = fullDeduction;
    }

    public void setLeftAmount(String leftAmount) {
        this.leftAmount = leftAmount;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsedAmount(String usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setVoucherDesc(String voucherDesc) {
        this.voucherDesc = voucherDesc;
    }

    public void setVoucherDiscount(String voucherDiscount) {
        this.voucherDiscount = voucherDiscount;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }
}
