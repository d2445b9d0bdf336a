/*
 * Wraps a LimitPriceAndBonusData payload on top of BaseRespBean. The payload has twelve string
 * fields with the same price, commission, cost and limit names as FloorPriceInfo, minus the two
 * ygds fields. The response can be built empty and filled through setData, or built around a ready
 * payload. The payload offers an empty constructor plus three positional ones that set nine,
 * eleven or all twelve fields. Every value is a String, so parsing and null handling stay with the
 * caller.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class LimitPriceAndBonusResp extends BaseRespBean {

    private LimitPriceAndBonusData data;

    public LimitPriceAndBonusData getData() {
        return data;
    }

    public void setData(LimitPriceAndBonusData data) {
        this.data = data;
    }

    /**
     * Stores the given payload reference as is, including null.
     */
    public LimitPriceAndBonusResp(LimitPriceAndBonusData data) {
        this.data = data;
    }

    /**
     * Leaves data null, so getData returns nothing until setData is called.
     */
    public LimitPriceAndBonusResp() {

    }

    /**
     * Static nested, unlike FloorPriceInfo, so it can be created on its own with new
     * LimitPriceAndBonusResp.LimitPriceAndBonusData(...) without an enclosing response.
     */
    public static class LimitPriceAndBonusData {
        private String leftAmount;
        private String limitPrice;
        private String empPrice;
        private String commisionFlag;
        private String factoryFloorPrice;
        private String blueAExplainUrl;
        private String priceLimitInstruction;
        private String ygPrice;
        private String commisionRuleInfo;
        private String costFlag;
        private String costPrice;
        private String ygPriceFlag;

        public String getBlueAExplainUrl() {
            return blueAExplainUrl;
        }

        public void setBlueAExplainUrl(String blueAExplainUrl) {
            this.blueAExplainUrl = blueAExplainUrl;
        }

        public String getCommisionFlag() {
            return commisionFlag;
        }

        public void setCommisionFlag(String commisionFlag) {
            this.commisionFlag = commisionFlag;
        }

        public String getCommisionRuleInfo() {
            return commisionRuleInfo;
        }

        public void setCommisionRuleInfo(String commisionRuleInfo) {
            this.commisionRuleInfo = commisionRuleInfo;
        }

        public String getCostFlag() {
            return costFlag;
        }

        public void setCostFlag(String costFlag) {
            this.costFlag = costFlag;
        }

        /**
         * Null for objects built with the nine-argument constructor until setCostPrice is called.
         */
        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public String getEmpPrice() {
            return empPrice;
        }

        public void setEmpPrice(String empPrice) {
            this.empPrice = empPrice;
        }

        public String getFactoryFloorPrice() {
            return factoryFloorPrice;
        }

        public void setFactoryFloorPrice(String factoryFloorPrice) {
            this.factoryFloorPrice = factoryFloorPrice;
        }

        public String getLeftAmount() {
            return leftAmount;
        }

        public void setLeftAmount(String leftAmount) {
            this.leftAmount = leftAmount;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        public String getPriceLimitInstruction() {
            return priceLimitInstruction;
        }

        public void setPriceLimitInstruction(String priceLimitInstruction) {
            this.priceLimitInstruction = priceLimitInstruction;
        }

        public String getYgPrice() {
            return ygPrice;
        }

        public void setYgPrice(String ygPrice) {
            this.ygPrice = ygPrice;
        }

        /**
         * Null when the object came from the nine- or eleven-argument constructor, unless it is
         * set afterwards.
         */
        public String getYgPriceFlag() {
            return ygPriceFlag;
        }

        public void setYgPriceFlag(String ygPriceFlag) {
            this.ygPriceFlag = ygPriceFlag;
        }

        /**
         * Leaves all twelve fields null, to be filled through the setters.
         */
        public LimitPriceAndBonusData() {
        }

        /**
         * Sets the first nine fields in declaration order; costFlag, costPrice and ygPriceFlag
         * stay null. All parameters are String, so swapping two arguments still compiles and
         * silently stores values in the wrong fields. Keep the order leftAmount, limitPrice,
         * empPrice, commisionFlag, factoryFloorPrice, blueAExplainUrl, priceLimitInstruction,
         * ygPrice, commisionRuleInfo.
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
         * Same as the nine-argument form, with costFlag and costPrice added as the last two
         * arguments; only ygPriceFlag stays null.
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
         * Sets every field; the twelfth argument is ygPriceFlag. Each longer constructor repeats
         * the shorter one's assignments rather than delegating through this(...), so a field added
         * to one must be added to the others by hand.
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
