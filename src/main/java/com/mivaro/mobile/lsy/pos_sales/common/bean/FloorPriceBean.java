/*
 * Wraps a response, built on the shared base response bean, whose data part carries price limits,
 * cost and staff prices, commission details and related flags for one cart item. Every price,
 * amount and flag is kept as a String, so any parsing or comparison is left to the code that reads
 * it.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 给购物车提供地板价
 */
public class FloorPriceBean extends BaseRespBean {
    /**
     * Null until filled in; callers reading any price need to check it first.
     */
    private FloorPriceInfo data;

    public void setData(FloorPriceInfo data) {
        this.data = data;
    }

    public FloorPriceInfo getData() {
        return data;
    }

    /**
     * Declared as an inner class, not static, so every instance is tied to an enclosing
     * FloorPriceBean, and code that builds one directly has to go through an existing
     * FloorPriceBean.
     */
    public class FloorPriceInfo {
        private String commisionRuleInfo;

        private String leftAmount;

        /**
         * This flag, like ygPriceFlag and costFlag, is a string and not a boolean; this class does
         * not fix which values it may take.
         */
        private String commisionFlag;

        private String empPrice;

        private String costPrice;

        private String ygPriceFlag;

        private String factoryFloorPrice;

        private String costFlag;

        /**
         * Kept exactly as received; this class does not check that it is a well-formed address.
         */
        private String blueAExplainUrl;

        private String limitPrice;

        private String priceLimitInstruction;

        private String ygPrice;

        public String getCommisionRuleInfo() {
            return commisionRuleInfo;
        }

        public String getLeftAmount() {
            return leftAmount;
        }

        public String getCommisionFlag() {
            return commisionFlag;
        }

        public String getEmpPrice() {
            return empPrice;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public String getYgPriceFlag() {
            return ygPriceFlag;
        }

        public String getFactoryFloorPrice() {
            return factoryFloorPrice;
        }

        public String getCostFlag() {
            return costFlag;
        }

        public String getBlueAExplainUrl() {
            return blueAExplainUrl;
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

        public void setCommisionRuleInfo(String commisionRuleInfo) {
            this.commisionRuleInfo = commisionRuleInfo;
        }

        public void setLeftAmount(String leftAmount) {
            this.leftAmount = leftAmount;
        }

        public void setCommisionFlag(String commisionFlag) {
            this.commisionFlag = commisionFlag;
        }

        public void setEmpPrice(String empPrice) {
            this.empPrice = empPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public void setYgPriceFlag(String ygPriceFlag) {
            this.ygPriceFlag = ygPriceFlag;
        }

        public void setFactoryFloorPrice(String factoryFloorPrice) {
            this.factoryFloorPrice = factoryFloorPrice;
        }

        public void setCostFlag(String costFlag) {
            this.costFlag = costFlag;
        }

        public void setBlueAExplainUrl(String blueAExplainUrl) {
            this.blueAExplainUrl = blueAExplainUrl;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        /**
         * Returns this, as setYgPrice below does, so these two setters can be chained; the other
         * setters return void.
         */
        public FloorPriceInfo setPriceLimitInstruction(String priceLimitInstruction) {
            this.priceLimitInstruction = priceLimitInstruction;
            return this;
        }

        public FloorPriceInfo setYgPrice(String ygPrice) {
            this.ygPrice = ygPrice;
            return this;
        }
    }

}
