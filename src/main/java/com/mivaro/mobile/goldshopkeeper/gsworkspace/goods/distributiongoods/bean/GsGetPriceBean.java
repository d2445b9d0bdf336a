package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* The prices of a delivered goods in the store, each with its markup ratio on the purchase price.
*/
public class GsGetPriceBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String purchasePrice;
        private String retailPrice;
        private String guidePrice;
        private String storeMgrPrice;
        private String retailPriceRatio;
        private String guidePriceRatio;
        private String storeMgrPriceRatio;

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public String getGuidePrice() {
            return guidePrice;
        }

        public void setGuidePrice(String guidePrice) {
            this.guidePrice = guidePrice;
        }

        public String getStoreMgrPrice() {
            return storeMgrPrice;
        }

        public void setStoreMgrPrice(String storeMgrPrice) {
            this.storeMgrPrice = storeMgrPrice;
        }

        public String getRetailPriceRatio() {
            return retailPriceRatio;
        }

        public void setRetailPriceRatio(String retailPriceRatio) {
            this.retailPriceRatio = retailPriceRatio;
        }

        public String getGuidePriceRatio() {
            return guidePriceRatio;
        }

        public void setGuidePriceRatio(String guidePriceRatio) {
            this.guidePriceRatio = guidePriceRatio;
        }

        public String getStoreMgrPriceRatio() {
            return storeMgrPriceRatio;
        }

        public void setStoreMgrPriceRatio(String storeMgrPriceRatio) {
            this.storeMgrPriceRatio = storeMgrPriceRatio;
        }
    }
}
