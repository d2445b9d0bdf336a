/*
 * Response wrapper for floor-price data: it inherits whatever BaseRespBean carries and adds a
 * single FloorPriceInfo payload in data. FloorPriceInfo holds prices, flags, rule text and an
 * explanation link, all as strings with no parsing or validation, so callers must convert and
 * check the values themselves. Neither class implements Parcelable.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class FloorPriceBean extends BaseRespBean {

    /**
     * Stays null until setData is called or the field is filled when the response is populated,
     * and getData returns it as is.
     */
    private FloorPriceInfo data;

    public FloorPriceInfo getData() {
        return data;
    }

    public void setData(FloorPriceInfo data) {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * FloorPriceBean and direct construction needs outerBean.new FloorPriceInfo().
     */
    public class FloorPriceInfo {
        private String empPrice;//工行生态圈员工价格
        /**
         * This flag, costFlag and ygPriceFlag are plain strings, and nothing here restricts or
         * checks the values they may hold.
         */
        private String commisionFlag;//是否有佣金
        private String costFlag;//是否有成本价
        private String costPrice;//成本价
        private String leftAmount;//剩余领价格
        private String limitPrice;//可领价格
        private String ygPrice;//云购价格
        private String ygPriceFlag;//是否可领
        private String blueAExplainUrl;//说明链接
        private String commisionRuleInfo;//佣金计算规则文案
        private String factoryFloorPrice;//厂底价
        private String priceLimitInstruction;//领价说明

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

        /**
         * This setter and setYgPrice return this for chaining, while the remaining setters return
         * void, so only these two can be chained.
         */
        public FloorPriceInfo setPriceLimitInstruction(String priceLimitInstruction) {
            this.priceLimitInstruction = priceLimitInstruction;
            return this;
        }

        public FloorPriceInfo setYgPrice(String ygPrice) {
            this.ygPrice = ygPrice;
            return this;
        }

        public void setYgPriceFlag(String ygPriceFlag) {
            this.ygPriceFlag = ygPriceFlag;
        }
    }
}
