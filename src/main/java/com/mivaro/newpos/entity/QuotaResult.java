/*
 * Holds a flag and a recharge amount, both as strings, with plain getters and setters. Nothing
 * here converts or validates either value.
 */
package com.mivaro.newpos.entity;

public class QuotaResult {

    private String flag;
    private String rechargeAmount;

    public String getFlag() {
        return flag;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }
}
