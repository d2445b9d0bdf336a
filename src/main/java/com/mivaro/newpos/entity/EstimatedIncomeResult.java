/*
 * Plain holder for seven income totals stored as strings, set and read only through its getters
 * and setters. Unlike EstimatedIncomeItem it is not Parcelable, so it cannot be put into an Intent
 * or Bundle as a Parcelable.
 */
package com.mivaro.newpos.entity;

/**
 * 预估收益查询
 */

public class EstimatedIncomeResult {
    /**
     * Each of the seven field names also appears on EstimatedIncomeItem, but no code here copies
     * values between the two classes, and the amounts are never parsed here.
     */
    private String grossAmount;//实收总金额
    private String managementFees;//管理费
    private String rewardsAmount;//奖励金额
    private String supplyPayAmount;//进货款
    private String totalIncome;//总收益
    private String totalPayAmount;//实付总金额
    private String voucherPriceProfit;//券后收益

    public String getGrossAmount() {
        return grossAmount;
    }

    public String getManagementFees() {
        return managementFees;
    }

    public String getRewardsAmount() {
        return rewardsAmount;
    }

    public String getSupplyPayAmount() {
        return supplyPayAmount;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getTotalPayAmount() {
        return totalPayAmount;
    }

    public String getVoucherPriceProfit() {
        return voucherPriceProfit;
    }

    public void setGrossAmount(String grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setManagementFees(String managementFees) {
        this.managementFees = managementFees;
    }

    public void setRewardsAmount(String rewardsAmount) {
        this.rewardsAmount = rewardsAmount;
    }

    public void setSupplyPayAmount(String supplyPayAmount) {
        this.supplyPayAmount = supplyPayAmount;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalPayAmount(String totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
    }

    public void setVoucherPriceProfit(String voucherPriceProfit) {
        this.voucherPriceProfit = voucherPriceProfit;
    }
}
