/*
 * Holds the pricing detail of one item as a flat set of strings. These cover current, default and
 * ratio values for the guide, retail and storeMgr prices, factory floor and ceiling prices,
 * freight, voucher and deduction amounts, several flags, and a label and code for a set-default
 * button. The outer class only adds the data field to BaseRespBean. DataBean is a non-static inner
 * class whose accessors just store and return values, so every parse, comparison and fallback for
 * these prices happens in the code that reads them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * getData returns null until a DataBean is stored, so callers that read any price need to check it
 * first.
 */
public class GsPriceDetailBean extends BaseRespBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not static, so each DataBean holds a hidden reference to an enclosing GsPriceDetailBean and,
     * in Java code, can only be built through one, as in detail.new DataBean(). This differs from
     * the static DataBean classes in the sibling response beans.
     */
    public class DataBean {

        /**
         * Each default...Price has a default...PriceRatio partner, just as guidePrice, retailPrice
         * and storeMgrPrice have ...Ratio partners below. Both sides are Strings, so any
         * arithmetic must parse them first, for example new BigDecimal("12.50"); a null or blank
         * value throws when parsed.
         */
        private String defaultGuidePrice;
        /**
         * The three default...Ratio names also appear in GsPlatformPriceBean; nothing in either
         * class copies values between them.
         */
        private String defaultGuidePriceRatio;
        private String defaultRetailPrice;
        private String defaultRetailPriceRatio;
        private String defaultStoreMgrPrice;
        private String defaultStoreMgrPriceRatio;
        private String distributePrice;
        /**
         * factoryCeilingPrice and factoryFloorPrice are two separate strings, and the setters
         * enforce no ordering between them. Code that tests a price against them has to parse
         * both; for example, 80 falls between a floor of "50" and a ceiling of "100".
         */
        private String factoryCeilingPrice;
        private String factoryFloorPrice;
        private String guidePrice;
        private String guidePriceRatio;
        /**
         * otherStorePrice1 and otherStorePrice2 are two fixed slots, not a list, so a third value
         * would need a new field and accessor pair.
         */
        private String otherStorePrice1;
        private String otherStorePrice2;
        private String priceMethod;
        private String priceType;
        private String realFreight;
        private String retailPrice;
        private String retailPriceRatio;
        private String snCmmdtyCode;
        private String storeBrandFlag;
        private String storeMgrPrice;
        private String storeMgrPriceRatio;
        private String subsidyFreight;
        private String voucherAmount;
        /**
         * Flag fields such as ygPriceFlag, storeBrandFlag and ygdsPriceFlag hold strings rather
         * than booleans, so any test must compare text; no accepted values are defined here.
         */
        private String ygPriceFlag;
        private String snPrice;
        private String ygdsPrice;
        private String ygdsPriceFlag;
        /**
         * deductionOfFreightAllowance, deductionOrderReduction and deductionActivityVoucherAmount
         * are three separate amounts with no total field. Any sum over them must be computed by
         * the reader; for example, "2", "3" and "5" parse to a total of 10.
         */
        private String deductionOfFreightAllowance;
        private String deductionOrderReduction;
        private String deductionActivityVoucherAmount;
        /**
         * The button label and code come as a pair; their setters are named
         * setSetDefaultButtonDesc and setSetDefaultButtonCode because the field names already
         * start with "set".
         */
        private String setDefaultButtonDesc;
        private String setDefaultButtonCode;

        /**
         * suggestSellingPrice and purchasePrice have package-private access rather than private,
         * so other classes in this package can read or change them without the accessors.
         */
        String suggestSellingPrice;
        String purchasePrice;
        /**
         * goodsCode sits beside snCmmdtyCode as a separate code string, and nothing here requires
         * the two to match.
         */
        private String goodsCode;


        public String getDeductionActivityVoucherAmount() {
            return deductionActivityVoucherAmount;
        }

        public String getDeductionOfFreightAllowance() {
            return deductionOfFreightAllowance;
        }

        public String getDeductionOrderReduction() {
            return deductionOrderReduction;
        }

        public String getDefaultGuidePrice() {
            return defaultGuidePrice;
        }

        public String getDefaultGuidePriceRatio() {
            return defaultGuidePriceRatio;
        }

        public String getDefaultRetailPrice() {
            return defaultRetailPrice;
        }

        public String getDefaultRetailPriceRatio() {
            return defaultRetailPriceRatio;
        }

        public String getDefaultStoreMgrPrice() {
            return defaultStoreMgrPrice;
        }

        public String getDefaultStoreMgrPriceRatio() {
            return defaultStoreMgrPriceRatio;
        }

        public String getDistributePrice() {
            return distributePrice;
        }

        public String getFactoryCeilingPrice() {
            return factoryCeilingPrice;
        }

        public String getFactoryFloorPrice() {
            return factoryFloorPrice;
        }

        public String getGuidePrice() {
            return guidePrice;
        }

        public String getGuidePriceRatio() {
            return guidePriceRatio;
        }

        public String getOtherStorePrice1() {
            return otherStorePrice1;
        }

        public String getOtherStorePrice2() {
            return otherStorePrice2;
        }

        public String getPriceMethod() {
            return priceMethod;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getRealFreight() {
            return realFreight;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public String getRetailPriceRatio() {
            return retailPriceRatio;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public String getSnPrice() {
            return snPrice;
        }

        public String getStoreBrandFlag() {
            return storeBrandFlag;
        }

        public String getStoreMgrPrice() {
            return storeMgrPrice;
        }

        public String getStoreMgrPriceRatio() {
            return storeMgrPriceRatio;
        }

        public String getSubsidyFreight() {
            return subsidyFreight;
        }

        public String getVoucherAmount() {
            return voucherAmount;
        }

        public String getYgPriceFlag() {
            return ygPriceFlag;
        }

        public String getSetDefaultButtonCode() {
            return setDefaultButtonCode;
        }

        public String getSetDefaultButtonDesc() {
            return setDefaultButtonDesc;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getSuggestSellingPrice() {
            return suggestSellingPrice;
        }

        public void setSuggestSellingPrice(String suggestSellingPrice) {
            this.suggestSellingPrice = suggestSellingPrice;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public void setDeductionActivityVoucherAmount(String deductionActivityVoucherAmount) {
            this.deductionActivityVoucherAmount = deductionActivityVoucherAmount;
        }

        public void setDeductionOfFreightAllowance(String deductionOfFreightAllowance) {
            this.deductionOfFreightAllowance = deductionOfFreightAllowance;
        }

        public void setDeductionOrderReduction(String deductionOrderReduction) {
            this.deductionOrderReduction = deductionOrderReduction;
        }

        public void setDefaultGuidePrice(String defaultGuidePrice) {
            this.defaultGuidePrice = defaultGuidePrice;
        }

        public void setDefaultGuidePriceRatio(String defaultGuidePriceRatio) {
            this.defaultGuidePriceRatio = defaultGuidePriceRatio;
        }

        public void setDefaultRetailPrice(String defaultRetailPrice) {
            this.defaultRetailPrice = defaultRetailPrice;
        }

        public void setDefaultRetailPriceRatio(String defaultRetailPriceRatio) {
            this.defaultRetailPriceRatio = defaultRetailPriceRatio;
        }

        public void setDefaultStoreMgrPrice(String defaultStoreMgrPrice) {
            this.defaultStoreMgrPrice = defaultStoreMgrPrice;
        }

        public void setDefaultStoreMgrPriceRatio(String defaultStoreMgrPriceRatio) {
            this.defaultStoreMgrPriceRatio = defaultStoreMgrPriceRatio;
        }

        public void setDistributePrice(String distributePrice) {
            this.distributePrice = distributePrice;
        }

        public void setFactoryCeilingPrice(String factoryCeilingPrice) {
            this.factoryCeilingPrice = factoryCeilingPrice;
        }

        public void setFactoryFloorPrice(String factoryFloorPrice) {
            this.factoryFloorPrice = factoryFloorPrice;
        }

        public void setGuidePrice(String guidePrice) {
            this.guidePrice = guidePrice;
        }

        public void setGuidePriceRatio(String guidePriceRatio) {
            this.guidePriceRatio = guidePriceRatio;
        }

        public void setOtherStorePrice1(String otherStorePrice1) {
            this.otherStorePrice1 = otherStorePrice1;
        }

        public void setOtherStorePrice2(String otherStorePrice2) {
            this.otherStorePrice2 = otherStorePrice2;
        }

        public void setPriceMethod(String priceMethod) {
            this.priceMethod = priceMethod;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public void setRealFreight(String realFreight) {
            this.realFreight = realFreight;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public void setRetailPriceRatio(String retailPriceRatio) {
            this.retailPriceRatio = retailPriceRatio;
        }

        public void setSetDefaultButtonCode(String setDefaultButtonCode) {
            this.setDefaultButtonCode = setDefaultButtonCode;
        }

        public void setSetDefaultButtonDesc(String setDefaultButtonDesc) {
            this.setDefaultButtonDesc = setDefaultButtonDesc;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public void setSnPrice(String snPrice) {
            this.snPrice = snPrice;
        }

        public void setStoreBrandFlag(String storeBrandFlag) {
            this.storeBrandFlag = storeBrandFlag;
        }

        public void setStoreMgrPrice(String storeMgrPrice) {
            this.storeMgrPrice = storeMgrPrice;
        }

        public void setStoreMgrPriceRatio(String storeMgrPriceRatio) {
            this.storeMgrPriceRatio = storeMgrPriceRatio;
        }

        public void setSubsidyFreight(String subsidyFreight) {
            this.subsidyFreight = subsidyFreight;
        }

        public void setVoucherAmount(String voucherAmount) {
            this.voucherAmount = voucherAmount;
        }

        public void setYgPriceFlag(String ygPriceFlag) {
            this.ygPriceFlag = ygPriceFlag;
        }

        public String getYgdsPriceFlag() {
            return ygdsPriceFlag;
        }


        /**
         * Setting ygdsPriceFlag does not touch ygdsPrice or ygPriceFlag; each accessor changes
         * only its own field.
         */
        public void setYgdsPriceFlag(String ygdsPriceFlag) {
            this.ygdsPriceFlag = ygdsPriceFlag;
        }

        public String getYgdsPrice() {
            return ygdsPrice;
        }

        public void setYgdsPrice(String ygdsPrice) {
            this.ygdsPrice = ygdsPrice;
        }
    }
}
