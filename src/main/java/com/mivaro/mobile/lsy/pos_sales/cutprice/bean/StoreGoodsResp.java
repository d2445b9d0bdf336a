/*
 * Holds the parsed body of a store goods search response: StoreGoodsResp wraps a StoreGoodsData
 * with one page of StoreGoods items, total counts and two query-word fields. Each StoreGoods
 * carries a goods item's prices, inventories, sale state, tag list and several sell identifiers,
 * all as Strings or lists. Nothing here converts or validates values; every getter returns the
 * stored field as it is, including null for absent keys and the lists themselves rather than
 * copies. Each StoreGoods reports view type 0.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;

import java.util.List;

public class StoreGoodsResp extends BaseRespBean {
    /**
     * Null until set or parsed, so check getData() before reading the page.
     */
    private StoreGoodsData data;

    public StoreGoodsData getData() {
        return data;
    }

    public void setData(StoreGoodsData data) {
        this.data = data;
    }

    /**
     * 搜索商品数据包装bean
     */
    public static class StoreGoodsData {
        /**
         * Both word fields are plain strings with no logic attached here; either may be null when
         * the search response omits it.
         */
        private String correctedWord;
        /**
         * One page of results; getDataList hands back this same list, not a copy, and it stays
         * null when absent.
         */
        private List<StoreGoods> dataList;
        private String reWritedWord;
        /**
         * Totals are text; for example "120" must be parsed to 120 before any arithmetic, such as
         * comparing it with the number of items loaded.
         */
        private String totalCount;//总条数
        private String totalPageCount;//总页数

        public String getCorrectedWord() {
            return correctedWord;
        }

        public List<StoreGoods> getDataList() {
            return dataList;
        }

        public String getReWritedWord() {
            return reWritedWord;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setCorrectedWord(String correctedWord) {
            this.correctedWord = correctedWord;
        }

        public void setDataList(List<StoreGoods> dataList) {
            this.dataList = dataList;
        }

        public void setReWritedWord(String reWritedWord) {
            this.reWritedWord = reWritedWord;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    /**
     * 搜索商品列表item bean
     */
    public static class StoreGoods implements ItemViewType {
        /**
         * ActivityTagVO is not imported, so it resolves from this package; the list may be null
         * rather than empty.
         */
        private List<ActivityTagVO> activityTagList;
        /**
         * Returned as the stored list; the entries are plain strings with no structure imposed
         * here.
         */
        private List<String> characteristicList;//商品特色
        /**
         * Four id and inventory pairs sit side by side (sellId, cloudSellId, cshopCloudSellId and
         * storeCloudSellId, each with its inventory); nothing here chooses between them or checks
         * that an id has a matching inventory.
         */
        private String cloudSellId;
        private String cloudSellInventory;
        /**
         * Every price field (costPrice, factoryFloorPrice, retailPrice, retailPriceLowest,
         * storeMgrPrice) is text; parse with a decimal type so that "12.50" as a BigDecimal keeps
         * both places, and handle null for prices the response leaves out.
         */
        private String costPrice;
        private String cshopCloudSellId;
        private String cshopCloudSellInventory;
        private String distributorCode;
        private String factoryFloorPrice;
        private String funcKey;
        private String goodsCode;
        private String goodsName;//商品名称
        private String imageUrl;//商品图片url
        private String merchantCode; //商家编码
        private String merchantGoodsCode;
        private String retailPrice;//零售价
        private String retailPriceLowest;
        /**
         * Compare as text, for example TextUtils.equals("0", getSaleStatus()), which returns false
         * instead of throwing when the value is null; saleStatusMsg is a separate free-text field.
         */
        private String saleStatus;// 商品售卖状态：0-在售，1-售罄或者下架
        private String saleStatusMsg;
        private String sellId;
        private String sellInventory;
        /**
         * This field is distinct from saleStatus, and no codes for it are defined in this code.
         */
        private String status;
        private String storeCloudSellId;
        private String storeCloudSellInventory;
        private String storeMgrPrice;


        /**
         * Like the other list getters, this returns the stored reference, so edits by the caller
         * change this item.
         */
        public List<ActivityTagVO> getActivityTagList() {
            return activityTagList;
        }

        public List<String> getCharacteristicList() {
            return characteristicList;
        }

        public String getCloudSellId() {
            return cloudSellId;
        }

        public String getCloudSellInventory() {
            return cloudSellInventory;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public String getCshopCloudSellId() {
            return cshopCloudSellId;
        }

        public String getCshopCloudSellInventory() {
            return cshopCloudSellInventory;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getFactoryFloorPrice() {
            return factoryFloorPrice;
        }

        public String getFuncKey() {
            return funcKey;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getMerchantGoodsCode() {
            return merchantGoodsCode;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public String getRetailPriceLowest() {
            return retailPriceLowest;
        }

        public String getSaleStatus() {
            return saleStatus;
        }

        public String getSaleStatusMsg() {
            return saleStatusMsg;
        }

        public String getSellId() {
            return sellId;
        }

        public String getSellInventory() {
            return sellInventory;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreCloudSellId() {
            return storeCloudSellId;
        }

        public String getStoreCloudSellInventory() {
            return storeCloudSellInventory;
        }

        public String getStoreMgrPrice() {
            return storeMgrPrice;
        }

        /**
         * Keeps the caller's list without copying it.
         */
        public void setActivityTagList(List<ActivityTagVO> activityTagList) {
            this.activityTagList = activityTagList;
        }

        public void setCharacteristicList(List<String> characteristicList) {
            this.characteristicList = characteristicList;
        }

        public void setCloudSellId(String cloudSellId) {
            this.cloudSellId = cloudSellId;
        }

        public void setCloudSellInventory(String cloudSellInventory) {
            this.cloudSellInventory = cloudSellInventory;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public void setCshopCloudSellId(String cshopCloudSellId) {
            this.cshopCloudSellId = cshopCloudSellId;
        }

        public void setCshopCloudSellInventory(String cshopCloudSellInventory) {
            this.cshopCloudSellInventory = cshopCloudSellInventory;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setFactoryFloorPrice(String factoryFloorPrice) {
            this.factoryFloorPrice = factoryFloorPrice;
        }

        public void setFuncKey(String funcKey) {
            this.funcKey = funcKey;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setMerchantGoodsCode(String merchantGoodsCode) {
            this.merchantGoodsCode = merchantGoodsCode;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public void setRetailPriceLowest(String retailPriceLowest) {
            this.retailPriceLowest = retailPriceLowest;
        }

        public void setSaleStatus(String saleStatus) {
            this.saleStatus = saleStatus;
        }

        public void setSaleStatusMsg(String saleStatusMsg) {
            this.saleStatusMsg = saleStatusMsg;
        }

        public void setSellId(String sellId) {
            this.sellId = sellId;
        }

        public void setSellInventory(String sellInventory) {
            this.sellInventory = sellInventory;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoreCloudSellId(String storeCloudSellId) {
            this.storeCloudSellId = storeCloudSellId;
        }

        public void setStoreCloudSellInventory(String storeCloudSellInventory) {
            this.storeCloudSellInventory = storeCloudSellInventory;
        }

        public void setStoreMgrPrice(String storeMgrPrice) {
            this.storeMgrPrice = storeMgrPrice;
        }

        @Override
        public int obtainItemViewType() {
            // Search results report view type 0, the same code as CutPriceDetail and
            // CutPriceEvent.
            return 0;
        }
    }
}
