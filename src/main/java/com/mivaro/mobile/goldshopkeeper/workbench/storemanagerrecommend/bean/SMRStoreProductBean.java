/*
 * Holds a product list response: the outer object wraps one ResultDataBean, which carries paging
 * totals, two search word strings, a cost visibility flag and a list of DataListBean product rows.
 * Callers reach a row through getData() and then getDataList(). No field is initialised, so either
 * step can return null. A few accessors compute a value instead of returning a field: showCostInfo
 * and hasRecommend turn "1" flags into booleans, getSellInventory supplies a "0" default, and
 * getCanSellStorage adds two stock strings into one total. Prices and stock are kept as strings,
 * so any arithmetic needs parsing at the point of use.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class SMRStoreProductBean extends BaseRespBean {

    /**
     * Null until setData is called; getData returns it with no default.
     */
    private ResultDataBean data;


    public ResultDataBean getData() {
        return data;
    }

    public void setData(ResultDataBean data) {
        this.data = data;
    }

    public static class ResultDataBean {

        private String correctedWord;
        private String costFlag;
        private List<DataListBean> dataList;
        private String reWritedWord;
        /**
         * The two totals are primitive ints, so an absent value reads as 0, not null.
         */
        private int totalCount;
        private int totalPageCount;

        public String getCorrectedWord() {
            return correctedWord;
        }

        public void setCorrectedWord(String correctedWord) {
            this.correctedWord = correctedWord;
        }

        public String getCostFlag() {
            return costFlag;
        }

        public void setCostFlag(String costFlag) {
            this.costFlag = costFlag;
        }

        /**
         * 是否显示采购价和毛利相关信息
         */
        public boolean showCostInfo() {
            // TextUtils.equals accepts null, so a missing costFlag gives false; only the exact
            // string "1" turns cost info on, and values such as "01" or " 1" keep it off.
            return TextUtils.equals(costFlag, "1");
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public String getReWritedWord() {
            return reWritedWord;
        }

        public void setReWritedWord(String reWritedWord) {
            this.reWritedWord = reWritedWord;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }


        /**
         * One product row. Most setters return void, but setCloudSellId, setDistributorCode and
         * setSellId return this, so only those three can be chained.
         */
        public static class DataListBean {

            private String costPrice;
            private String cloudSellId;
            private String cloudSellInventory;
            private String distributorCode;
            private String factoryFloorPrice;
            private String goodsCode;
            private String goodsName;
            private String imageUrl;
            private String merchantGoodsCode;
            private String recommendedFlag;
            private String sellId;
            private String sellInventory;
            private String shareImageFlag;
            private String snPrice;
            private String status;
            private String retailPrice;
            private String retailPriceLowest;
            private String funcKey;
            /**
             * Null unless set; callers must check it before iterating.
             */
            private List<String> characteristicList;
            /**
             * 售卖状态
             */
            private String saleStatus;
            private String saleStatusMsg;

            /**
             * 店长价
             */
            private String storeMgrPrice;


            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public String getCloudSellId() {
                return cloudSellId;
            }

            public DataListBean setCloudSellId(String cloudSellId) {
                this.cloudSellId = cloudSellId;
                return this;
            }

            public String getCloudSellInventory() {
                return cloudSellInventory;
            }

            public void setCloudSellInventory(String cloudSellInventory) {
                this.cloudSellInventory = cloudSellInventory;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public DataListBean setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
                return this;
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

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getMerchantGoodsCode() {
                return merchantGoodsCode;
            }

            public void setMerchantGoodsCode(String merchantGoodsCode) {
                this.merchantGoodsCode = merchantGoodsCode;
            }

            public boolean hasRecommend() {
                // Only the exact string "1" counts as recommended; null or any other value reads
                // as not recommended.
                return TextUtils.equals(recommendedFlag, "1");
            }

            public String getRecommendedFlag() {
                return recommendedFlag;
            }

            public void setRecommendedFlag(String recommendedFlag) {
                this.recommendedFlag = recommendedFlag;
            }

            public String getSellId() {
                return sellId;
            }

            public DataListBean setSellId(String sellId) {
                this.sellId = sellId;
                return this;
            }

            public String getSellInventory() {
                // A null or empty sellInventory reads as "0". Non-numeric text is returned
                // unchanged, whereas getCanSellStorage treats the same text as 0.
                return TextUtils.isEmpty(sellInventory) ? "0" : sellInventory;
            }

            public void setSellInventory(String sellInventory) {
                this.sellInventory = sellInventory;
            }

            public String getShareImageFlag() {
                return shareImageFlag;
            }

            public void setShareImageFlag(String shareImageFlag) {
                this.shareImageFlag = shareImageFlag;
            }

            public String getSnPrice() {
                return snPrice;
            }

            public void setSnPrice(String snPrice) {
                this.snPrice = snPrice;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public String getRetailPriceLowest() {
                return retailPriceLowest;
            }

            public void setRetailPriceLowest(String retailPriceLowest) {
                this.retailPriceLowest = retailPriceLowest;
            }

            public String getFuncKey() {
                return funcKey;
            }

            public void setFuncKey(String funcKey) {
                this.funcKey = funcKey;
            }

            public List<String> getCharacteristicList() {
                return characteristicList;
            }

            public void setCharacteristicList(List<String> characteristicList) {
                this.characteristicList = characteristicList;
            }

            public String getSaleStatus() {
                return saleStatus;
            }

            public void setSaleStatus(String saleStatus) {
                this.saleStatus = saleStatus;
            }

            public String getSaleStatusMsg() {
                return saleStatusMsg;
            }

            public void setSaleStatusMsg(String saleStatusMsg) {
                this.saleStatusMsg = saleStatusMsg;
            }

            public String getStoreMgrPrice() {
                return storeMgrPrice;
            }

            public void setStoreMgrPrice(String storeMgrPrice) {
                this.storeMgrPrice = storeMgrPrice;
            }

            /**
             * Sums sellInventory and cloudSellInventory and counts each as 0 unless it is
             * non-empty and made only of digits. For example, "5" and "12" give "17", and "5" and
             * "-3" give "5" because the minus sign fails isDigitsOnly. "3.5" also counts as 0. It
             * reads the raw field, not getSellInventory, so the "0" default there plays no part.
             */
            public String getCanSellStorage() {
                int sell = 0, cloud = 0;
                if (!TextUtils.isEmpty(sellInventory) && TextUtils.isDigitsOnly(sellInventory)) {
                    // A digits-only value larger than the int range still reaches parseInt, which
                    // then throws NumberFormatException.
                    sell = Integer.parseInt(sellInventory);
                }
                if (!TextUtils.isEmpty(cloudSellInventory) && TextUtils.isDigitsOnly(cloudSellInventory)) {
                    cloud = Integer.parseInt(cloudSellInventory);
                }
                // Always returns a decimal string, "0" when both inputs are missing or rejected,
                // so callers never receive null here.
                return String.valueOf(sell + cloud);
            }


        }


    }


}
