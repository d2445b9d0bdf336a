/*
 * Holds the data part of the goods rebate trial-calculation response, which Gson fills from JSON
 * through the @SerializedName keys. Every value, amounts and flags alike, is kept as a String, so
 * any parsing or comparison is left to the caller. Most setters return this so calls can be
 * chained.
 */
package com.mivaro.mobile.pscassistant.ebuydetail.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 获取商详返利试算Data
 */
public class QueryGoodsRebateData {

    /**
     * 佣金
     */
    @SerializedName("commission")
    private String commission;
    /**
     * 返利
     */
    @SerializedName("rebate")
    private String rebate;
    /**
     * 赚到
     */
    @SerializedName("totalProfit")
    private String totalProfit;
    /**
     * 预售标识
     */
    @SerializedName("reserveFlag")
    private String preSaleFlag;
    /**
     * 是否可以赚
     */
    @SerializedName("cpsRebateFlag")
    private String cpsRebateFlag;

    public String getCommission() {
        return commission;
    }

    public String getCpsRebateFlag() {
        return cpsRebateFlag;
    }

    /**
     * Reads the field Gson fills from the JSON key reserveFlag, not from a key named preSaleFlag.
     */
    public String getPreSaleFlag() { return preSaleFlag; }

    public String getRebate() {
        return rebate;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public QueryGoodsRebateData setCommission(String commission) {
        this.commission = commission;
        return this;
    }

    public QueryGoodsRebateData setCpsRebateFlag(String cpsRebateFlag) {
        this.cpsRebateFlag = cpsRebateFlag;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit inside a setter chain.
     */
    public void setPreSaleFlag(String preSaleFlag) {
        this.preSaleFlag = preSaleFlag;
    }

    public QueryGoodsRebateData setRebate(String rebate) {
        this.rebate = rebate;
        return this;
    }

    public QueryGoodsRebateData setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
        return this;
    }

    @Override
    public String toString() {
        // Lists commission, rebate, totalProfit and cpsRebateFlag, each in single quotes, so a
        // null field prints as 'null'.
        return "QueryGoodsRebateData{" +
                "commission='" + commission + '\'' +
                ", rebate='" + rebate + '\'' +
                ", totalProfit='" + totalProfit + '\'' +
                ", cpsRebateFlag='" + cpsRebateFlag + '\'' +
                '}';
    }
}
