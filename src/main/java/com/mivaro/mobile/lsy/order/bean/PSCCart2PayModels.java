/*
 * Describes one payment mode as plain strings: its name, mode, flags, pre-deposit amount,
 * unified-sign value, a tip for when the mode is unsupported and a description. Two pairs of
 * accessors share a field: getBalance/setBalance read and write preDeposit, and getTips/setTips
 * read and write noSupTipsMsg, so writing through either name overwrites the other.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;

/**
 * Flags are strings, not booleans, so callers compare text values and must treat null as unset.
 */
public class PSCCart2PayModels implements Serializable {
    private String payName;
    private String payMode;
    private String grantFlag;
    private String preDeposit;
    private String unifiedSign;
    private String selectFlag;
    private String supportFlag;
    private String noSupTipsMsg;
    private String payDesc;//类比宁金服 icbc_all 宁金服 工商 建行 平安待还款showContract字段  电子合同落库待还款状态

    /**
     * Alias of getPreDeposit; after setBalance("10"), getPreDeposit() also returns "10".
     */
    public String getBalance() {
        return preDeposit;
    }

    public String getGrantFlag() {
        return grantFlag;
    }

    public String getNoSupTipsMsg() {
        return noSupTipsMsg;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getPayName() {
        return payName;
    }

    public String getPreDeposit() {
        return preDeposit;
    }

    public String getSelectFlag() {
        return selectFlag;
    }

    public String getSupportFlag() {
        return supportFlag;
    }

    /**
     * Alias of getNoSupTipsMsg; both return the same field.
     */
    public String getTips() {
        return noSupTipsMsg;
    }

    public String getUnifiedSign() {
        return unifiedSign;
    }

    /**
     * Writes preDeposit, replacing any value set by setPreDeposit.
     */
    public void setBalance(String balance) {
        this.preDeposit = balance;
    }

    public void setGrantFlag(String grantFlag) {
        this.grantFlag = grantFlag;
    }

    public void setNoSupTipsMsg(String noSupTipsMsg) {
        this.noSupTipsMsg = noSupTipsMsg;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPreDeposit(String preDeposit) {
        this.preDeposit = preDeposit;
    }

    public void setSelectFlag(String selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setSupportFlag(String supportFlag) {
        this.supportFlag = supportFlag;
    }

    /**
     * Writes noSupTipsMsg, so setTips("x") followed by setNoSupTipsMsg("y") leaves "y" for both
     * getters.
     */
    public void setTips(String tips) {
        this.noSupTipsMsg = tips;
    }

    public void setUnifiedSign(String unifiedSign) {
        this.unifiedSign = unifiedSign;
    }
}
