/*
 * Carries the data submitted when goods are added to a cart: one CommonParamBean with cart, store
 * and region codes for the whole request, plus a list of GoodsListBean entries, one per goods
 * line. Both nested types are inner classes rather than static ones, so each instance can only be
 * built through an existing AddCartBean, as in outer.new GoodsListBean(), and it keeps a hidden
 * reference to that outer object. Every value, including quantities and flags, is a String, so the
 * code that fills or reads the bean does all formatting and parsing.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import java.util.List;

/**
 * 加入购物车提交数据
 */

public class AddCartBean {
    /**
     * Only one per request, unlike goodsList, which holds many entries; it stays null until
     * setCommonParam is called.
     */
    private CommonParamBean commonParam;
    /**
     * The getter and setter hand over this same list reference, so changes made to the list after
     * setGoodsList are seen through getGoodsList.
     */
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
     * Declared without static, so it needs an enclosing AddCartBean to be created; an instance
     * made through one AddCartBean can still be passed to setCommonParam of another.
     */
    public class CommonParamBean {
        /**
         * Cart and store codes for the request, followed by province, city, district and town
         * codes. All seven are free-form strings, and nothing here checks that the region levels
         * agree.
         */
        private String cartCode;
        private String cityCode;
        private String districtCode;
        private String provinceCode;
        /**
         * A flag carried as text rather than as a boolean, so its accepted values are whatever the
         * receiving side expects; the setter name setSetAddFlag follows from the field name.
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
     * One goods line to add. Like CommonParamBean it is an inner class, so it needs an AddCartBean
     * instance to be constructed.
     */
    public class GoodsListBean {
        private String checkDeficitFlag;
        /**
         * The cloud and distributor-cloud warehouse fields each come as an id, a quantity and a
         * matching contain flag. Nothing ties a flag to its id or quantity, so callers must set
         * them consistently.
         */
        private String cloudWarehouseId;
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
         * A String, so a value such as "3" must be converted before any arithmetic; no range or
         * sign is enforced here.
         */
        private String quantity;
        /**
         * Despite the name, this is a single String rather than a list, so any array content has
         * to be encoded into it by the caller.
         */
        private String spItemArray;
        private String storageType;
        /**
         * Two more warehouse ids besides the cloud ones; neither has a quantity field of its own.
         */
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

        public void setQuantity(String quantity) {
            this.quantity = quantity;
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
