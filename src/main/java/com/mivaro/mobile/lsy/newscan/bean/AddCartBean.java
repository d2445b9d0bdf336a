/*
 * Request body for adding goods to a cart: one shared block of cart, store and region codes, plus
 * a list of per-goods entries. A caller fills a CommonParamBean and a list of GoodsBean through
 * the setters, then attaches both to an AddCartBean. Nothing here validates or converts values, so
 * every code, flag and quantity is carried as the string the caller set. Two fields have defaults:
 * setAddFlag starts at "1" and goodsType at "0", and each keeps that value unless a setter
 * replaces it, even with null.
 */
package com.mivaro.mobile.lsy.newscan.bean;

import java.util.List;

public class AddCartBean {
    /**
     * Shared parameters for the whole request; null until setCommonParam is called, and nothing
     * here creates one on demand.
     */
    private CommonParamBean commonParam;
    /**
     * Entries to add, one per goods line; setGoodsList stores the caller's list reference and
     * getGoodsList returns it, so later changes to that list show through this bean.
     */
    private List<GoodsBean> goodsList;

    /**
     * Static nested, so it can be created on its own with new AddCartBean.CommonParamBean()
     * without an AddCartBean instance.
     */
    public static class CommonParamBean {

        /**
         * Plain string with no default, so an unset cart code stays null.
         */
        private String cartCode;
        /**
         * The province, city, district and town codes are each set on their own, and none is
         * checked against the others.
         */
        private String cityCode;
        private String districtCode;
        private String provinceCode;
        private String storeCode;
        private String townCode;
        /**
         * Starts as "1" for every new instance; passing null to setSetAddFlag leaves it null
         * rather than restoring "1".
         */
        private String setAddFlag = "1";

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

        /**
         * The setter keeps the field name setAddFlag, which is why the prefix "set" appears twice.
         */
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
     * Declared without static, so each GoodsBean belongs to an enclosing AddCartBean. Outside
     * AddCartBean it is created through an instance, for example cart.new GoodsBean(); a bare new
     * AddCartBean.GoodsBean() does not compile there.
     */
    public class GoodsBean {

        private String goodsCode;
        private String checkDeficitFlag;
        private String spItemArray;
        /**
         * Count to add, kept as a string; no parsing happens here, so "2" and "abc" are both
         * stored as given.
         */
        private String quantity;
        private String combinationFlag;
        private String distributorCode;
        /**
         * Starts as "0" for each new goods entry and keeps that value unless setGoodsType replaces
         * it.
         */
        private String goodsType = "0";
        /**
         * The warehouse ids are separate fields with separate setters, and setting one does not
         * change the others.
         */
        private String warehouseId;
        private String storeWarehouseId;
        private String cloudWarehouseId;
        /**
         * Held apart from quantity, so this count and the main quantity can be set to different
         * values.
         */
        private String cloudWarehouseQuantity;
        private String distributorCloudWarehouseId;
        private String distributorCloudWarehouseQuantity;
        private String containCloudWarehouseFlag;
        private String containDistributorCloudWarehouseFlag;
        private String superGuideFlag;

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

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSpItemArray(String spItemArray) {
            this.spItemArray = spItemArray;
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

    public CommonParamBean getCommonParam() {
        return commonParam;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setCommonParam(CommonParamBean commonParam) {
        this.commonParam = commonParam;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }
}
