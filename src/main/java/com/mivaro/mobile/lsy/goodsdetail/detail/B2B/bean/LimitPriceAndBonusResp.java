/*
 * Carries a goods detail reply with limit price and bonus figures. The outer response adds one
 * data payload to BaseRespBean. The nested LimitPriceAndBonusData holds fourteen String values,
 * among them the left amount, limit price, floor price, cost price and several flags. An object is
 * filled either by the no-argument constructor followed by setters, or by one of the four longer
 * constructors, each of which sets a longer prefix of the fields. Nothing here parses, validates
 * or copies values: whatever is stored is returned unchanged, so callers must parse and format the
 * prices themselves.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class LimitPriceAndBonusResp extends BaseRespBean {
    /**
     * Payload of the reply; it stays null until setData or the one-argument constructor supplies
     * it.
     */
    private LimitPriceAndBonusData data;

    /**
     * Leaves data null, so getData returns null until setData is called.
     */
    public LimitPriceAndBonusResp() {
    }

    public LimitPriceAndBonusData getData() {
        return data;
    }

    public void setData(LimitPriceAndBonusData data) {
        this.data = data;
    }

    /**
     * Stores the given reference as is, including null.
     */
    public LimitPriceAndBonusResp(LimitPriceAndBonusData data) {
        this.data = data;
    }

    /**
     * Every figure is held as a plain String, so empty, null or non-numeric values pass through
     * untouched, and a caller must check a value before it parses it as a number.
     */
    public static class LimitPriceAndBonusData {
        /**
         * No field has a default value; any field that no constructor or setter writes stays null.
         */
        private String leftAmount;
        private String limitPrice;
        private String empPrice ;
        /**
         * The four flag fields (commisionFlag, costFlag, ygPriceFlag, ygdsPriceFlag) accept any
         * string, and no allowed values are defined or checked in this class.
         */
        private String commisionFlag;
        private String factoryFloorPrice;
        private String blueAExplainUrl;
        private String priceLimitInstruction;
        private String ygPrice;
        private String commisionRuleInfo;
        private String costFlag;
        private String costPrice;
        private String ygPriceFlag;
        private String ygdsPrice;
        private String ygdsPriceFlag;

        /**
         * All fourteen fields start null here, to be filled one by one through the setters.
         */
        public LimitPriceAndBonusData() {
        }

        /**
         * Each getter returns the stored reference directly, which is null if nothing has set it.
         */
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

        /**
         * Each setter accepts any string, null or empty included, and overwrites the previous
         * value with no check.
         */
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

        public void setYgdsPrice(String ygdsPrice) {
            this.ygdsPrice = ygdsPrice;
        }

        public void setYgdsPriceFlag(String ygdsPriceFlag) {
            this.ygdsPriceFlag = ygdsPriceFlag;
        }

        /**
         * Sets the first nine fields and leaves costFlag, costPrice, ygPriceFlag, ygdsPrice and
         * ygdsPriceFlag null, so an object built this way returns null from getCostPrice.
         */
        public LimitPriceAndBonusData(String leftAmount, String limitPrice, String empPrice,
                                      String commisionFlag, String factoryFloorPrice, String blueAExplainUrl, String priceLimitInstruction, String ygPrice, String commisionRuleInfo) {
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
         * Sets the same nine fields plus costFlag and costPrice; ygPriceFlag, ygdsPrice and
         * ygdsPriceFlag stay null.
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
         * Sets one more field than the eleven-argument form, ygPriceFlag, so only ygdsPrice and
         * ygdsPriceFlag stay null.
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

        /**
         * Sets all fourteen fields. Every argument is a String, so the compiler cannot catch two
         * arguments passed in the wrong order, and callers must keep the same order as the
         * parameters here.
         */
        public LimitPriceAndBonusData(String leftAmount, String limitPrice, String empPrice, String commisionFlag, String factoryFloorPrice, String blueAExplainUrl, String priceLimitInstruction, String ygPrice, String commisionRuleInfo, String costFlag, String costPrice, String ygPriceFlag, String ygdsPrice, String ygdsPriceFlag) {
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
            this.ygdsPrice = ygdsPrice;
            this.ygdsPriceFlag = ygdsPriceFlag;
        }
    }

}
