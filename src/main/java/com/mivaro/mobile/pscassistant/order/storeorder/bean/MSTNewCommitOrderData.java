/*
 * Holds the result data of an order commit: the order code, remaining pay time and its tip text, a
 * boss phone, amount and quantity text, two button flags, and two ways of reporting failed items.
 * MSTNewCommitOrderResp carries one of these as its data. Failed items come either as an errorList
 * of MSTToCartTwoErrorData entries or inside a MSTValidFailInfo, which wraps its own list of the
 * same entry type. Every field is a String, list or bean that stays null until set.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import java.util.List;

public class MSTNewCommitOrderData {

    private String bossPhone;
    private String leftPayTime;
    private String leftPayTip;
    private String orderCode;

    /**
     * The two button flags are Strings, not booleans, so reading them needs a text comparison with
     * equals and a null check.
     */
    private String showContactBossBtn;
    private String showShareBtn;

    /**
     * Reached only through getOrderSubmitResp and setOrderSubmitResp, not through accessors named
     * after the field.
     */
    private List<MSTToCartTwoErrorData> errorList;
    private MSTValidFailInfo validFailInfo;


    public String getBossPhone() {
        return bossPhone;
    }

    public String getLeftPayTime() {
        return leftPayTime;
    }

    public String getLeftPayTip() {
        return leftPayTip;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public List<MSTToCartTwoErrorData> getOrderSubmitResp() {
        return errorList;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getShowContactBossBtn() {
        return showContactBossBtn;
    }

    public String getShowShareBtn() {
        return showShareBtn;
    }

    public MSTValidFailInfo getValidFailInfo() {
        return validFailInfo;
    }

    public void setBossPhone(String bossPhone) {
        this.bossPhone = bossPhone;
    }

    /**
     * Unlike the void setters, this one and setLeftPayTip return this, so the two calls can be
     * chained on one line.
     */
    public MSTNewCommitOrderData setLeftPayTime(String leftPayTime) {
        this.leftPayTime = leftPayTime;
        return this;
    }

    public MSTNewCommitOrderData setLeftPayTip(String leftPayTip) {
        this.leftPayTip = leftPayTip;
        return this;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderSubmitResp(List<MSTToCartTwoErrorData> errorList) {
        this.errorList = errorList;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShowContactBossBtn(String showContactBossBtn) {
        this.showContactBossBtn = showContactBossBtn;
    }

    public void setShowShareBtn(String showShareBtn) {
        this.showShareBtn = showShareBtn;
    }

    public void setValidFailInfo(MSTValidFailInfo validFailInfo) {
        this.validFailInfo = validFailInfo;
    }

    /**
     * Declared after the accessors that use them; field position does not matter in Java, and
     * getPayAmount and getQuantity above read these two.
     */
    private String quantity;
    private String payAmount;
}
