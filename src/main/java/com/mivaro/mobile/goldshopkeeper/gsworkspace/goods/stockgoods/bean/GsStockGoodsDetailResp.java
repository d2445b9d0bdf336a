/*
 * Carries one stock goods detail record in a response: data holds a single flat DataBean whose
 * fields are all Strings with plain getter and setter pairs. Identity fields (codes, name, brand,
 * spec), several prices with their margin ratios, inventory counts and a publish status sit side
 * by side. None is computed from another here, so each value is only what was set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GsStockGoodsDetailResp extends BaseRespBean {

    /**
     * Null until setData is called, so callers check getData() before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without a GsStockGoodsDetailResp instance. It does
     * not implement Serializable.
     */
    public static class DataBean {


        /**
         * Every field is a String, including prices and counts, so arithmetic needs parsing first.
         * Integer.parseInt and new BigDecimal both throw on null or on an empty string, so check
         * each value before converting.
         */
        private String barCode;//条形码
        private String brand;//历史取商品中心品牌名称
        private String distributorCode;//经销商编码
        private String factoryFloorPrice;//订货底价
        private String goodsCode;//商品编码
        private String goodsName;//商品名称
        private String guidePrice;//采购指导价
        /**
         * The ratio fields are stored values and are not recalculated when the matching price
         * changes; for example, setting retailPrice leaves retailPriceRatio as it was.
         */
        private String guidePriceRatio;//采购指导价毛利率
        private String imageUrl;//商品小图
        private String priceMethod;//定价办法
        /**
         * Compare publishStatus as a string, e.g. "1".equals(getPublishStatus()), so a null status
         * reads as not published instead of throwing.
         */
        private String publishStatus;//发布状态（0未发布，1已发布）
        private String purchasePrice;//采购价
        private String realFreight;//真实运费
        private String retailPrice;//零售价
        private String retailPriceRatio;//零售价毛利率
        /**
         * sampleInvQty, sampleInventory and sellInventory are three distinct fields, and reading
         * one never falls back to another when it is null.
         */
        private String sampleInvQty;//样机库存 —— 库存管家去状态后的库存数量
        private String sampleInventory;//可售库存 —— 零售库存
        private String sellInventory;//零售库存 —— 零售库存
        private String snGoodsCode;//SN商品编码
        private String specify;//规格属性
        private String storeMgrPrice;//店长建议零售价
        private String storeMgrPriceRatio;//店长建议零售价毛利率
        /**
         * badInventory and lockInventory are separate counts, and nothing here subtracts them from
         * sellInventory or sampleInventory. Any available-stock figure has to combine them itself.
         */
        private String badInventory;
        private String lockInventory;//锁定库存信息
        /**
         * suggestSellingPrice is kept apart from storeMgrPrice and retailPrice and has no ratio
         * field of its own, so the caller must work out any margin for it.
         */
        private String suggestSellingPrice;

        public String getBadInventory() {
            return badInventory;
        }

        public void setBadInventory(String badInventory) {
            this.badInventory = badInventory;
        }

        public String getLockInventory() {
            return lockInventory;
        }

        public void setLockInventory(String lockInventory) {
            this.lockInventory = lockInventory;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public String getFactoryFloorPrice() {
            return factoryFloorPrice;
        }

        public void setFactoryFloorPrice(String factoryFloorPrice) {
            this.factoryFloorPrice = factoryFloorPrice;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGuidePrice() {
            return guidePrice;
        }

        public void setGuidePrice(String guidePrice) {
            this.guidePrice = guidePrice;
        }

        public String getGuidePriceRatio() {
            return guidePriceRatio;
        }

        public void setGuidePriceRatio(String guidePriceRatio) {
            this.guidePriceRatio = guidePriceRatio;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getPriceMethod() {
            return priceMethod;
        }

        public void setPriceMethod(String priceMethod) {
            this.priceMethod = priceMethod;
        }

        public String getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(String publishStatus) {
            this.publishStatus = publishStatus;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getRealFreight() {
            return realFreight;
        }

        public void setRealFreight(String realFreight) {
            this.realFreight = realFreight;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public String getRetailPriceRatio() {
            return retailPriceRatio;
        }

        public void setRetailPriceRatio(String retailPriceRatio) {
            this.retailPriceRatio = retailPriceRatio;
        }

        public String getSampleInvQty() {
            return sampleInvQty;
        }

        public void setSampleInvQty(String sampleInvQty) {
            this.sampleInvQty = sampleInvQty;
        }

        public String getSampleInventory() {
            return sampleInventory;
        }

        public void setSampleInventory(String sampleInventory) {
            this.sampleInventory = sampleInventory;
        }

        public String getSellInventory() {
            return sellInventory;
        }

        public void setSellInventory(String sellInventory) {
            this.sellInventory = sellInventory;
        }

        public String getSnGoodsCode() {
            return snGoodsCode;
        }

        public void setSnGoodsCode(String snGoodsCode) {
            this.snGoodsCode = snGoodsCode;
        }

        public String getSpecify() {
            return specify;
        }

        public void setSpecify(String specify) {
            this.specify = specify;
        }

        public String getStoreMgrPrice() {
            return storeMgrPrice;
        }

        public void setStoreMgrPrice(String storeMgrPrice) {
            this.storeMgrPrice = storeMgrPrice;
        }

        public String getStoreMgrPriceRatio() {
            return storeMgrPriceRatio;
        }

        public void setStoreMgrPriceRatio(String storeMgrPriceRatio) {
            this.storeMgrPriceRatio = storeMgrPriceRatio;
        }

        public String getSuggestSellingPrice() {
            return suggestSellingPrice;
        }

        public void setSuggestSellingPrice(String suggestSellingPrice) {
            this.suggestSellingPrice = suggestSellingPrice;
        }
    }
}
