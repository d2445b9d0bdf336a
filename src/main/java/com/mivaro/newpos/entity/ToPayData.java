/*
 * Holds payment data as plain fields with getters and setters: a pay order id, a sale date, a
 * flag, the PayInfosBean list, and the money amounts kept as doubles.
 */
package com.mivaro.newpos.entity;

import java.util.List;

/**
 * 描述： 客户扫码支付或者扫码下单之后，直接付款，公用数据
 */
public class ToPayData {

    private List<PayInfosBean> payInfos;

    private String saleDate;

    private String payOrderId;

    private String flag;

    /**
     * Amounts are binary doubles, so a sum such as 0.1 + 0.2 yields 0.30000000000000004. Round to
     * two decimals before displaying or comparing them.
     */
    private double payTotalAmount; //实付金额

    private double promotionAmount; //促销优惠

    private double voucherTotalAmount; //优惠券金额

    private double pointMoney; //积分抵扣

    private double pointAmount; //积分可抵扣金额

    /**
     * The list is returned and stored by reference, so changes made through it show up in this
     * object.
     */
    public List<PayInfosBean> getPayInfos() {
        return payInfos;
    }

    public void setPayInfos(List<PayInfosBean> payInfos) {
        this.payInfos = payInfos;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public double getPayTotalAmount() {
        return payTotalAmount;
    }

    public void setPayTotalAmount(double payTotalAmount) {
        this.payTotalAmount = payTotalAmount;
    }

    public double getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(double promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public double getVoucherTotalAmount() {
        return voucherTotalAmount;
    }

    public void setVoucherTotalAmount(double voucherTotalAmount) {
        this.voucherTotalAmount = voucherTotalAmount;
    }

    public double getPointMoney() {
        return pointMoney;
    }

    public void setPointMoney(double pointMoney) {
        this.pointMoney = pointMoney;
    }

    public double getPointAmount() {
        return pointAmount;
    }

    /**
     * The parameter is an int widened into the double field, so only whole values can be stored
     * through this setter.
     */
    public void setPointAmount(int pointAmount) {
        this.pointAmount = pointAmount;
    }
}
