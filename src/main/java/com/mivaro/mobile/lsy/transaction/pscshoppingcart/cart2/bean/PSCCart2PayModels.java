/*
 * Describes one payment mode entirely as strings, including the amount, the balance and the grant,
 * select and support flags. Nothing is parsed or validated, so callers must convert the amounts
 * and compare the flags as text, and every field stays null until it is set.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;

public class PSCCart2PayModels implements Serializable {

    /**
     * accountAmount and balance are separate text values; this class never compares them or
     * derives one from the other.
     */
    private String accountAmount;
    private String balance;
    private String grantFlag;
    private String noUseReason;
    private String payMode;
    private String payName;
    /**
     * selectFlag and supportFlag are independent strings: setting one does not change the other,
     * and noUseReason and tips are stored alongside them without being tied to either flag.
     */
    private String selectFlag;
    private String supportFlag;
    private String tips;
    private String unifiedSign;


    public String getAccountAmount() {
        return accountAmount;
    }

    public String getBalance() {
        return balance;
    }

    public String getGrantFlag() {
        return grantFlag;
    }

    public String getNoUseReason() {
        return noUseReason;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getPayName() {
        return payName;
    }

    public String getSelectFlag() {
        return selectFlag;
    }

    public String getSupportFlag() {
        return supportFlag;
    }

    public String getTips() {
        return tips;
    }

    public String getUnifiedSign() {
        return unifiedSign;
    }

    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setGrantFlag(String grantFlag) {
        this.grantFlag = grantFlag;
    }

    public void setNoUseReason(String noUseReason) {
        this.noUseReason = noUseReason;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setSelectFlag(String selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setSupportFlag(String supportFlag) {
        this.supportFlag = supportFlag;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUnifiedSign(String unifiedSign) {
        this.unifiedSign = unifiedSign;
    }
}
