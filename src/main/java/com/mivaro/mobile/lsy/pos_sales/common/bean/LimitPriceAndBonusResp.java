/*
 * Wraps a price-limit and commission payload inside a response that extends BaseRespBean, adding
 * only the data field. LimitPriceAndBonusData holds twelve string fields. It can be filled either
 * through setters after the no-argument constructor or through three positional constructors
 * taking 9, 11 or 12 arguments. Each longer constructor repeats the shorter one's parameter list
 * and appends fields, so whichever constructor is used, the fields it does not take stay null.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class LimitPriceAndBonusResp extends BaseRespBean {
    /**
     * Null when the no-argument constructor is used and setData has not been called.
     */
    private LimitPriceAndBonusData data;

    public LimitPriceAndBonusResp() {
    }

    public LimitPriceAndBonusData getData() {
        return data;
    }

    public void setData(LimitPriceAndBonusData data) {
        this.data = data;
    }

    /**
     * Stores the given payload reference directly; nothing is copied.
     */
    public LimitPriceAndBonusResp(LimitPriceAndBonusData data) {
        this.data = data;
    }

    /**
     * Every value, including prices and the 0/1 flags, is a String, so flags must be compared with
     * equals and amounts parsed before any arithmetic; an unset field is null, not "0".
     */
    public static class LimitPriceAndBonusData {
        private String leftAmount;//剩余限价额度
        private String limitPrice;//限价
        private String empPrice;//控销价
        private String commisionFlag;//是否佣金商品:0-"否",1-"是"
        private String factoryFloorPrice;//实际佣金标准
        private String blueAExplainUrl;//佣金规则url
        private String priceLimitInstruction;//限价说明文案
        private String ygPrice;//员工价
        private String commisionRuleInfo;//佣金规则info
        private String costFlag;//是否显示采购底价,0-"不展示",1-"展示"
        private String costPrice;//采购底价
        private String ygPriceFlag;//员工价判断标志 0、 不符合员工价卡 1、 符合当前会员条件，可以申请员工价

        public String getBlueAExplainUrl() {
            return blueAExplainUrl;
        }

        public String getCommisionFlag() {
            return commisionFlag;
        }

        public String getCommisionRuleInfo() {
            return commisionRuleInfo;
        }

        public String getCostFlag() {
            return costFlag;
        }

        /**
         * Raw cost price text; costFlag is a separate field, and this getter returns the value
         * whatever costFlag holds.
         */
        public String getCostPrice() {
            return costPrice;
        }

        public String getEmpPrice() {
            return empPrice;
        }

        public String getFactoryFloorPrice() {
            return factoryFloorPrice;
        }

        public String getLeftAmount() {
            return leftAmount;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public String getPriceLimitInstruction() {
            return priceLimitInstruction;
        }

        public String getYgPrice() {
            return ygPrice;
        }

        /**
         * Returns the raw flag text; a null result means it was never set, as happens with the
         * nine- and eleven-argument constructors.
         */
        public String getYgPriceFlag() {
            return ygPriceFlag;
        }

        public void setBlueAExplainUrl(String blueAExplainUrl) {
            this.blueAExplainUrl = blueAExplainUrl;
        }

        public void setCommisionFlag(String commisionFlag) {
            this.commisionFlag = commisionFlag;
        }

        public void setCommisionRuleInfo(String commisionRuleInfo) {
            this.commisionRuleInfo = commisionRuleInfo;
        }

        public void setCostFlag(String costFlag) {
            this.costFlag = costFlag;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public void setEmpPrice(String empPrice) {
            this.empPrice = empPrice;
        }

        public void setFactoryFloorPrice(String factoryFloorPrice) {
            this.factoryFloorPrice = factoryFloorPrice;
        }

        public void setLeftAmount(String leftAmount) {
            this.leftAmount = leftAmount;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        public void setPriceLimitInstruction(String priceLimitInstruction) {
            this.priceLimitInstruction = priceLimitInstruction;
        }

        public void setYgPrice(String ygPrice) {
            this.ygPrice = ygPrice;
        }

        public void setYgPriceFlag(String ygPriceFlag) {
            this.ygPriceFlag = ygPriceFlag;
        }

        /**
         * Leaves every field null; callers fill only the values they need through the setters.
         */
        public LimitPriceAndBonusData() {
        }

        /**
         * Nine-argument form: costFlag, costPrice and ygPriceFlag are not taken and stay null. All
         * parameters are Strings, so swapping two arguments still compiles; the order must match
         * the parameter list exactly.
         */
        public LimitPriceAndBonusData(String leftAmount, String limitPrice, String empPrice, String commisionFlag, String factoryFloorPrice, String blueAExplainUrl, String priceLimitInstruction, String ygPrice, String commisionRuleInfo) {
            this.leftAmount = leftAmount;
            this.limitPrice = limitPrice;
            this.empPrice = empPrice;
            this.commisionFlag = commisionFlag;
            this.factoryFloorPrice = factoryFloorPrice;
            this.blueAExplainUrl = blueAExplainUrl;
            this.priceLimitInstruction = priceLimitInstruction;
            this.ygPrice = ygPrice;
            this.commisionRuleInfo = commisionRuleInfo;
        }

        /**
         * Adds costFlag and costPrice after the nine shared arguments; ygPriceFlag still stays
         * null.
         */
        public LimitPriceAndBonusData(String leftAmount, String limitPrice, String empPrice, String commisionFlag, String factoryFloorPrice, String blueAExplainUrl, String priceLimitInstruction, String ygPrice, String commisionRuleInfo, String costFlag, String costPrice) {
            this.leftAmount = leftAmount;
            this.limitPrice = limitPrice;
            this.empPrice = empPrice;
            this.commisionFlag = commisionFlag;
            this.factoryFloorPrice = factoryFloorPrice;
            this.blueAExplainUrl = blueAExplainUrl;
            this.priceLimitInstruction = priceLimitInstruction;
            this.ygPrice = ygPrice;
            this.commisionRuleInfo = commisionRuleInfo;
            this.costFlag = costFlag;
            this.costPrice = costPrice;
        }

        /**
         * The only constructor that sets all twelve fields. For example, passing "1" as the last
         * argument stores it in ygPriceFlag, while the first eleven arguments land as in the
         * eleven-argument form.
         */
        public LimitPriceAndBonusData(String leftAmount, String limitPrice, String empPrice, String commisionFlag, String factoryFloorPrice, String blueAExplainUrl, String priceLimitInstruction, String ygPrice, String commisionRuleInfo, String costFlag, String costPrice, String ygPriceFlag) {
            this.leftAmount = leftAmount;
            this.limitPrice = limitPrice;
            this.empPrice = empPrice;
            this.commisionFlag = commisionFlag;
            this.factoryFloorPrice = factoryFloorPrice;
            this.blueAExplainUrl = blueAExplainUrl;
            this.priceLimitInstruction = priceLimitInstruction;
            this.ygPrice = ygPrice;
            this.commisionRuleInfo = commisionRuleInfo;
            this.costFlag = costFlag;
            this.costPrice = costPrice;
            this.ygPriceFlag = ygPriceFlag;
        }
    }
}
