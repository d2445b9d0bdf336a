/*
 * Carries a response whose payload is a FloorPriceInfo of price, commission, cost and limit
 * values, all kept as strings, on top of whatever BaseRespBean provides. Callers read getData()
 * and then the individual string getters. No field has a default, so any numeric use needs a null
 * check and parsing first.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class FloorPriceBean extends BaseRespBean {

    /**
     * 返回数据
     */
    private FloorPriceInfo data;

    /**
     * Returns null until setData is called or the payload is filled some other way; no default
     * instance is created.
     */
    public FloorPriceInfo getData() {
        return data;
    }

    public void setData(FloorPriceInfo data) {
        this.data = data;
    }

    /**
     * Declared without static, so every FloorPriceInfo belongs to an enclosing FloorPriceBean
     * instance and keeps a reference to it. Outside this class it must be created as bean.new
     * FloorPriceInfo().
     */
    public class FloorPriceInfo {

        private String blueAExplainUrl;
        private String commisionFlag;
        private String commisionRuleInfo;
        private String costFlag;
        private String costPrice;
        private String empPrice;
        private String factoryFloorPrice;
        private String leftAmount;
        private String limitPrice;
        private String priceLimitInstruction;
        private String ygPrice;
        private String ygPriceFlag;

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

        public String getYgdsPrice() {
            return ygdsPrice;
        }

        public String getYgdsPriceFlag() {
            return ygdsPriceFlag;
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
         * Unlike most setters here, this one and setYgPrice return the same instance, so the two
         * can be chained, for example info.setPriceLimitInstruction(text).setYgPrice(price). The
         * other setters return void and end a chain.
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

        public void setYgdsPrice(String ygdsPrice) {
            this.ygdsPrice = ygdsPrice;
        }

        public void setYgdsPriceFlag(String ygdsPriceFlag) {
            this.ygdsPriceFlag = ygdsPriceFlag;
        }

        /**
         * Declared after the methods that use it, which Java allows. This field and ygdsPriceFlag
         * belong with the other twelve, giving FloorPriceInfo fourteen string fields.
         */
        private String ygdsPrice;

        private String ygdsPriceFlag;
    }
}
