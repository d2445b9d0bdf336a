/*
 * Carries the data payload returned for a special-goods registration, as held by
 * SaveDiamondResult.getData(). It is a plain mutable bean: each private field has one getter that
 * returns it as stored and one setter that overwrites it, with no validation, defaults or derived
 * values. Order totals appear both as doubles (orderItemSumAmount, payAmount, pointMoney,
 * totalAmount) and as Strings (basicTotalAmt, superTotalAmt and the voucher totals), so readers
 * must parse the String ones themselves.
 */
package com.mivaro.newpos.entity;

import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;

import java.util.List;

/**
 * @描述 特殊商品sap登记传给当前页面bean
 */

public class SaveDiamond {
    /**
     * Kept as text rather than a number; it stays null until set, and callers that do arithmetic
     * on it must parse it and handle null or non-numeric values.
     */
    private String basicTotalAmt;
    private String errMsg;
    private String flag;
    /**
     * The double amounts default to 0.0 when never set, so a zero here cannot be told apart from a
     * missing value.
     */
    private double orderItemSumAmount;
    private double payAmount;
    private String payOrderId;
    private double pointMoney;
    private double totalAmount;
    /**
     * All three lists stay null until a setter is called, so callers should check for null before
     * iterating.
     */
    private List<String> invoiceType;
    private List<CmmdtyListBean> cmmdty;
    private List<CmmdtyListBean> orderItemList;
    /**
     * The point fields from here to currPointRemain are all Strings; none are converted or checked
     * against each other here, so any relation between limit, used and remaining points is not
     * enforced by this bean.
     */
    private String currPointLimit;
    private String sumValue;
    private String pointBalance;
    private String totalValue;
    private String integralQuantity;
    private String integralAmount;
    private String availValue;
    private String currPointUsed;
    private String currPointRemain;
    private String invoiceTitile;
    private String receivePhone;
    /**
     * 可用优惠券
     */
    private String availableCoupon;
    private String superTotalAmt;
    private String couponVoucherTotalAmount;
    private String voucherTotalAmount;
    //优惠券张数
    private String usedCoupon;

    public String getAvailValue() {
        return availValue;
    }

    public String getAvailableCoupon() {
        return availableCoupon;
    }

    public String getBasicTotalAmt() {
        return basicTotalAmt;
    }

    /**
     * Returns the list object itself, so changes made through it alter this bean's state.
     */
    public List<CmmdtyListBean> getCmmdty() {
        return cmmdty;
    }

    public String getCouponVoucherTotalAmount() {
        return couponVoucherTotalAmount;
    }

    public String getCurrPointLimit() {
        return currPointLimit;
    }

    public String getCurrPointRemain() {
        return currPointRemain;
    }

    public String getCurrPointUsed() {
        return currPointUsed;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public String getIntegralAmount() {
        return integralAmount;
    }

    public String getIntegralQuantity() {
        return integralQuantity;
    }

    public String getInvoiceTitile() {
        return invoiceTitile;
    }

    public List<String> getInvoiceType() {
        return invoiceType;
    }

    public List<CmmdtyListBean> getOrderItemList() {
        return orderItemList;
    }

    /**
     * Returns 0.0 if the value was never set.
     */
    public double getOrderItemSumAmount() {
        return orderItemSumAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPointBalance() {
        return pointBalance;
    }

    public double getPointMoney() {
        return pointMoney;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getSumValue() {
        return sumValue;
    }

    public String getSuperTotalAmt() {
        return superTotalAmt;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public String getUsedCoupon() {
        return usedCoupon;
    }

    public String getVoucherTotalAmount() {
        return voucherTotalAmount;
    }

    public void setAvailValue(String availValue) {
        this.availValue = availValue;
    }

    public void setAvailableCoupon(String availableCoupon) {
        this.availableCoupon = availableCoupon;
    }

    public void setBasicTotalAmt(String basicTotalAmt) {
        this.basicTotalAmt = basicTotalAmt;
    }

    /**
     * Stores the given list reference without copying, so later edits to the caller's list are
     * visible here; null is accepted.
     */
    public void setCmmdty(List<CmmdtyListBean> cmmdty) {
        this.cmmdty = cmmdty;
    }

    public void setCouponVoucherTotalAmount(String couponVoucherTotalAmount) {
        this.couponVoucherTotalAmount = couponVoucherTotalAmount;
    }

    public void setCurrPointLimit(String currPointLimit) {
        this.currPointLimit = currPointLimit;
    }

    public void setCurrPointRemain(String currPointRemain) {
        this.currPointRemain = currPointRemain;
    }

    public void setCurrPointUsed(String currPointUsed) {
        this.currPointUsed = currPointUsed;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setIntegralAmount(String integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setIntegralQuantity(String integralQuantity) {
        this.integralQuantity = integralQuantity;
    }

    public void setInvoiceTitile(String invoiceTitile) {
        this.invoiceTitile = invoiceTitile;
    }

    public void setInvoiceType(List<String> invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOrderItemList(List<CmmdtyListBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setOrderItemSumAmount(double orderItemSumAmount) {
        this.orderItemSumAmount = orderItemSumAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    public void setPointMoney(double pointMoney) {
        this.pointMoney = pointMoney;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setSumValue(String sumValue) {
        this.sumValue = sumValue;
    }

    public void setSuperTotalAmt(String superTotalAmt) {
        this.superTotalAmt = superTotalAmt;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }

    /**
     * Takes the coupon count as text, like the other String amounts; nothing here checks that it
     * is numeric.
     */
    public void setUsedCoupon(String usedCoupon) {
        this.usedCoupon = usedCoupon;
    }

    public void setVoucherTotalAmount(String voucherTotalAmount) {
        this.voucherTotalAmount = voucherTotalAmount;
    }
}
