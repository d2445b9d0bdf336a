/*
 * Holds one analysis record for a single SPU: sale date and day; sales count, money and gross
 * margin; its ranking within its category and within the store, with the matching totals; an
 * evaluation; and a list of ranked detail rows. It has no superclass and is the payload that
 * ProtoAnalyseResp exposes through getData. The class only stores values, and rankings and totals
 * arrive as Strings that are never compared or checked against each other here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean;

import java.util.List;

public class ProtoAnalyseBean {

    private String saleDate;
    private String saleDay;
    private String categoryTotalNum;
    private String salesNum;
    private String grossMargin;
    private String spuCode;
    /**
     * Each ranking and its total, such as categoryRanking and categoryTotalNum, are separate
     * Strings; nothing checks that a ranking of 3 stays within a total of 10.
     */
    private String categoryRanking;
    private String salesMoney;
    private String spuName;
    private String storeRanking;
    private String storeTotalNum;
    private String saleTotal;
    /**
     * The detail rows use ProtoUpgradeDetailBean.DataBean, the same row type as
     * ProtoUpgradeBean.DataBean.detailList, so one row type serves both.
     */
    private List<ProtoUpgradeDetailBean.DataBean> prototypeSkuRankVOList;
    private String evaluationLevel;
    //三个等级 普通,良好,优秀
    private String evaluation;

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getSaleDay() {
        return saleDay;
    }

    public void setSaleDay(String saleDay) {
        this.saleDay = saleDay;
    }

    public String getCategoryTotalNum() {
        return categoryTotalNum;
    }

    public void setCategoryTotalNum(String categoryTotalNum) {
        this.categoryTotalNum = categoryTotalNum;
    }

    public String getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(String salesNum) {
        this.salesNum = salesNum;
    }

    public String getGrossMargin() {
        return grossMargin;
    }

    public void setGrossMargin(String grossMargin) {
        this.grossMargin = grossMargin;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getCategoryRanking() {
        return categoryRanking;
    }

    public void setCategoryRanking(String categoryRanking) {
        this.categoryRanking = categoryRanking;
    }

    public String getSalesMoney() {
        return salesMoney;
    }

    public void setSalesMoney(String salesMoney) {
        this.salesMoney = salesMoney;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getStoreRanking() {
        return storeRanking;
    }

    public void setStoreRanking(String storeRanking) {
        this.storeRanking = storeRanking;
    }

    public String getStoreTotalNum() {
        return storeTotalNum;
    }

    public void setStoreTotalNum(String storeTotalNum) {
        this.storeTotalNum = storeTotalNum;
    }

    public String getSaleTotal() {
        return saleTotal;
    }

    public void setSaleTotal(String saleTotal) {
        this.saleTotal = saleTotal;
    }

    public String getEvaluationLevel() {
        return evaluationLevel;
    }

    public void setEvaluationLevel(String evaluationLevel) {
        this.evaluationLevel = evaluationLevel;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * The accessors are named getDetailList and setDetailList, but the field is
     * prototypeSkuRankVOList. Anything that maps by field name sees prototypeSkuRankVOList, and
     * anything that maps by property name sees detailList, so renaming either side changes that
     * key.
     */
    public List<ProtoUpgradeDetailBean.DataBean> getDetailList() {
        return prototypeSkuRankVOList;
    }

    public void setDetailList(List<ProtoUpgradeDetailBean.DataBean> detailList) {
        this.prototypeSkuRankVOList = detailList;
    }
}
