/*
 * Bean for a points reply: a flag and error message, a pay order id, several point amounts as
 * text, two point counts as ints and a discount as a double, each behind a getter and setter.
 */
package com.mivaro.newpos.entity;

public class QueryDiamandDetail {
    private String flag;
    private String errMsg;
    private String currPointRemain;
    private String payOrderId;
    private String currPointLimit;
    private String pointBalance;
    private String currPointUsed;
    /**
     * The int and double fields default to 0 and 0.0 when never set, while the String fields stay
     * null, so a zero here cannot be told apart from a missing value.
     */
    private int pointMayAmount;
    /**
     * pointsBalance is an int while pointBalance above is a String; the two are separate fields
     * with their own accessors.
     */
    private int pointsBalance;
    private double discountMoney;

    public String getCurrPointLimit() {
        return currPointLimit;
    }

    public String getCurrPointRemain() {
        return currPointRemain;
    }

    public String getCurrPointUsed() {
        return currPointUsed;
    }

    /**
     * Returns the double as stored, with no rounding to currency units.
     */
    public double getDiscountMoney() {
        return discountMoney;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPointBalance() {
        return pointBalance;
    }

    public int getPointMayAmount() {
        return pointMayAmount;
    }

    public int getPointsBalance() {
        return pointsBalance;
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

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    public void setPointMayAmount(int pointMayAmount) {
        this.pointMayAmount = pointMayAmount;
    }

    public void setPointsBalance(int pointsBalance) {
        this.pointsBalance = pointsBalance;
    }
}
