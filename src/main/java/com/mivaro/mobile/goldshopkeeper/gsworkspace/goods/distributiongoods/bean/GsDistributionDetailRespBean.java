package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* The detail of a delivered goods: names, prices and sale status.
*/
public class GsDistributionDetailRespBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String retailPrice;

        public String getRetailPrice() {
            return retailPrice;
        }

        private String guidePrice;

        public String getGuidePrice() {
            return guidePrice;
        }

        private String storeMgrPrice;

        public String getStoreMgrPrice() {
            return storeMgrPrice;
        }

        private String retailPriceRatio;

        public String getRetailPriceRatio() {
            return retailPriceRatio;
        }

        private String guidePriceRatio;

        public String getGuidePriceRatio() {
            return guidePriceRatio;
        }

        private String storeMgrPriceRatio;

        public String getStoreMgrPriceRatio() {
            return storeMgrPriceRatio;
        }

        private String snGoodsCode;
        private String goodsName;
        private String imageUrl;
        private String distributorCode;
        private String brand;
        private String purchasePrice;
        private String realFreight;
        private String discountAmount;
        private String priceMethod;
        private String saleStatus;

        public String getSnGoodsCode() {
            return snGoodsCode;
        }

        public void setSnGoodsCode(String snGoodsCode) {
            this.snGoodsCode = snGoodsCode;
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

        public String getDistributorCode() {
            return distributorCode;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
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

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getPriceMethod() {
            return priceMethod;
        }

        public void setPriceMethod(String priceMethod) {
            this.priceMethod = priceMethod;
        }

        public String getSaleStatus() {
            return saleStatus;
        }

        public void setSaleStatus(String saleStatus) {
            this.saleStatus = saleStatus;
        }
    }
}
