/*
 * Request holder for adding goods to a cart. One CommonParamBean carries the cart, store and
 * region codes shared by the whole request, and a list of GoodsListBean entries carries one item
 * each, with its goods code, quantity, warehouse ids and flags. It only stores values: it does no
 * parsing or validation and is not Parcelable. Every value, including quantities and flags, is a
 * String, so any numeric or yes/no meaning is left to the code that fills or reads it. The two
 * nested types are non-static, so each instance must be created through an existing AddCartBean,
 * as in cart.new GoodsListBean().
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import java.util.List;

/**
 * Both fields start null. getGoodsList returns the stored list itself, so adding items to the
 * returned list changes this bean.
 */
public class AddCartBean {

    private CommonParamBean commonParam;
    private List<GoodsListBean> goodsList;

    public CommonParamBean getCommonParam() {
        return commonParam;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setCommonParam(CommonParamBean commonParam) {
        this.commonParam = commonParam;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Inner (non-static) class: each instance holds a hidden reference to the AddCartBean that
     * created it, and cannot be built from a static context without one.
     */
    public class CommonParamBean {

        private String cartCode;
        private String cityCode;
        private String districtCode;
        private String provinceCode;
        /**
         * A String flag, not a boolean; no code here checks which values it may take.
         */
        private String setAddFlag;
        private String storeCode;
        private String townCode;

        public String getCartCode() {
            return cartCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getSetAddFlag() {
            return setAddFlag;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getTownCode() {
            return townCode;
        }

        public void setCartCode(String cartCode) {
            this.cartCode = cartCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setSetAddFlag(String setAddFlag) {
            this.setAddFlag = setAddFlag;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }
    }

    /**
     * Inner class like CommonParamBean; one instance describes one item, with warehouse choices
     * alongside goodsCode and quantity.
     */
    public class GoodsListBean {

        private String checkDeficitFlag;
        private String cloudWarehouseId;
        /**
         * Quantities here are Strings; a caller that needs arithmetic must parse them and handle
         * null or non-numeric text itself.
         */
        private String cloudWarehouseQuantity;
        private String combinationFlag;
        private String containCloudWarehouseFlag;
        private String containDistributorCloudWarehouseFlag;
        private String distributorCloudWarehouseId;
        private String distributorCloudWarehouseQuantity;
        private String distributorCode;
        private String goodsCode;
        private String goodsType;
        /**
         * Stored as text. For example, a caller adding two units passes "2" and must convert it
         * back with Integer.parseInt if it needs the number.
         */
        private String quantity;
        private String spItemArray;
        private String storageType;
        private String storeWarehouseId;
        private String superGuideFlag;
        private String warehouseId;

        public String getCheckDeficitFlag() {
            return checkDeficitFlag;
        }

        public String getCloudWarehouseId() {
            return cloudWarehouseId;
        }

        public String getCloudWarehouseQuantity() {
            return cloudWarehouseQuantity;
        }

        public String getCombinationFlag() {
            return combinationFlag;
        }

        public String getContainCloudWarehouseFlag() {
            return containCloudWarehouseFlag;
        }

        public String getContainDistributorCloudWarehouseFlag() {
            return containDistributorCloudWarehouseFlag;
        }

        public String getDistributorCloudWarehouseId() {
            return distributorCloudWarehouseId;
        }

        public String getDistributorCloudWarehouseQuantity() {
            return distributorCloudWarehouseQuantity;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSpItemArray() {
            return spItemArray;
        }

        public String getStorageType() {
            return storageType;
        }

        public String getStoreWarehouseId() {
            return storeWarehouseId;
        }

        public String getSuperGuideFlag() {
            return superGuideFlag;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setCheckDeficitFlag(String checkDeficitFlag) {
            this.checkDeficitFlag = checkDeficitFlag;
        }

        public void setCloudWarehouseId(String cloudWarehouseId) {
            this.cloudWarehouseId = cloudWarehouseId;
        }

        public void setCloudWarehouseQuantity(String cloudWarehouseQuantity) {
            this.cloudWarehouseQuantity = cloudWarehouseQuantity;
        }

        public void setCombinationFlag(String combinationFlag) {
            this.combinationFlag = combinationFlag;
        }

        public void setContainCloudWarehouseFlag(String containCloudWarehouseFlag) {
            this.containCloudWarehouseFlag = containCloudWarehouseFlag;
        }

        public void setContainDistributorCloudWarehouseFlag(String containDistributorCloudWarehouseFlag) {
            this.containDistributorCloudWarehouseFlag = containDistributorCloudWarehouseFlag;
        }

        public void setDistributorCloudWarehouseId(String distributorCloudWarehouseId) {
            this.distributorCloudWarehouseId = distributorCloudWarehouseId;
        }

        public void setDistributorCloudWarehouseQuantity(String distributorCloudWarehouseQuantity) {
            this.distributorCloudWarehouseQuantity = distributorCloudWarehouseQuantity;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        /**
         * Unlike the other setters it returns this, so a call such as item.setQuantity("2") can be
         * used within a larger expression. The result is the same object, not a copy.
         */
        public GoodsListBean setQuantity(String quantity) {
            this.quantity = quantity;
            return this;
        }

        public void setSpItemArray(String spItemArray) {
            this.spItemArray = spItemArray;
        }

        public void setStorageType(String storageType) {
            this.storageType = storageType;
        }

        public void setStoreWarehouseId(String storeWarehouseId) {
            this.storeWarehouseId = storeWarehouseId;
        }

        public void setSuperGuideFlag(String superGuideFlag) {
            this.superGuideFlag = superGuideFlag;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }
    }
}
