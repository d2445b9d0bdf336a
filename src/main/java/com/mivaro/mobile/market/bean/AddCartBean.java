/*
 * Holds the request body for adding goods to a cart: one set of common parameters and a list of
 * goods entries, exposed through plain getters and setters with no checks or defaults. A caller
 * fills a CommonParamBean and the GoodsListBean items, sets both on the outer object and passes it
 * on. Nothing here checks that the list is non-empty or that any code is present. Every value,
 * including quantities and flags, is held as a String, so numbers and flags travel as text.
 */
package com.mivaro.mobile.market.bean;

import java.util.List;

/**
 * 加入购物车接口
 */

public class AddCartBean {
    /**
     * Parameters shared by every goods entry in the request, such as the cart, region and store
     * codes.
     */
    private CommonParamBean commonParam;
    /**
     * One entry per goods item to add; null until set.
     */
    private List<GoodsListBean> goodsList;

    public CommonParamBean getCommonParam() {
        return commonParam;
    }

    public void setCommonParam(CommonParamBean commonParam) {
        this.commonParam = commonParam;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing AddCartBean instance,
     * e.g. outer.new CommonParamBean().
     */
    public class CommonParamBean {
        /**
         * The cart code, the region codes from province down to town and the store code are all
         * optional text; none is checked here.
         */
        private String cartCode;
        private String provinceCode;
        private String cityCode;
        private String districtCode;
        private String townCode;
        /**
         * Stored as text like the other fields; the values it accepts are not defined in this
         * class.
         */
        private String setAddFlag;
        private String storeCode;

        public String getCartCode() {
            return cartCode;
        }

        public void setCartCode(String cartCode) {
            this.cartCode = cartCode;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getTownCode() {
            return townCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public String getSetAddFlag() {
            return setAddFlag;
        }

        public void setSetAddFlag(String setAddFlag) {
            this.setAddFlag = setAddFlag;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }
    }

    /**
     * Also a non-static inner class; building one with new requires an existing AddCartBean, e.g.
     * outer.new GoodsListBean().
     */
    public class GoodsListBean {
        /**
         * Flags, codes and quantities are kept as strings; a quantity of three is stored as "3"
         * and never parsed here.
         */
        private String checkDeficitFlag;
        private String spItemArray;
        private String goodsCode;
        private String quantity;
        private String superGuideFlag;
        private String distributorCode;
        private String goodsType;
        private String combinationFlag;
        /**
         * The cloud-warehouse settings come in groups: a flag for whether that warehouse is
         * included, plus a quantity and an id for it; this class does not keep them consistent
         * with each other.
         */
        private String containDistributorCloudWarehouseFlag;
        private String containCloudWarehouseFlag;
        private String distributorCloudWarehouseQuantity;
        private String distributorCloudWarehouseId;
        private String cloudWarehouseQuantity;
        private String cloudWarehouseId;
        /**
         * The store and general warehouse ids are set separately from the cloud-warehouse groups
         * above.
         */
        private String storeWarehouseId;
        private String warehouseId;

        public String getCheckDeficitFlag() {
            return checkDeficitFlag;
        }

        public void setCheckDeficitFlag(String checkDeficitFlag) {
            this.checkDeficitFlag = checkDeficitFlag;
        }

        public String getSpItemArray() {
            return spItemArray;
        }

        public void setSpItemArray(String spItemArray) {
            this.spItemArray = spItemArray;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getSuperGuideFlag() {
            return superGuideFlag;
        }

        public void setSuperGuideFlag(String superGuideFlag) {
            this.superGuideFlag = superGuideFlag;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getCombinationFlag() {
            return combinationFlag;
        }

        public void setCombinationFlag(String combinationFlag) {
            this.combinationFlag = combinationFlag;
        }

        public String getContainDistributorCloudWarehouseFlag() {
            return containDistributorCloudWarehouseFlag;
        }

        public void setContainDistributorCloudWarehouseFlag(String containDistributorCloudWarehouseFlag) {
            this.containDistributorCloudWarehouseFlag = containDistributorCloudWarehouseFlag;
        }

        public String getContainCloudWarehouseFlag() {
            return containCloudWarehouseFlag;
        }

        public void setContainCloudWarehouseFlag(String containCloudWarehouseFlag) {
            this.containCloudWarehouseFlag = containCloudWarehouseFlag;
        }

        public String getDistributorCloudWarehouseQuantity() {
            return distributorCloudWarehouseQuantity;
        }

        public void setDistributorCloudWarehouseQuantity(String distributorCloudWarehouseQuantity) {
            this.distributorCloudWarehouseQuantity = distributorCloudWarehouseQuantity;
        }

        public String getDistributorCloudWarehouseId() {
            return distributorCloudWarehouseId;
        }

        public void setDistributorCloudWarehouseId(String distributorCloudWarehouseId) {
            this.distributorCloudWarehouseId = distributorCloudWarehouseId;
        }

        public String getCloudWarehouseQuantity() {
            return cloudWarehouseQuantity;
        }

        public void setCloudWarehouseQuantity(String cloudWarehouseQuantity) {
            this.cloudWarehouseQuantity = cloudWarehouseQuantity;
        }

        public String getCloudWarehouseId() {
            return cloudWarehouseId;
        }

        public void setCloudWarehouseId(String cloudWarehouseId) {
            this.cloudWarehouseId = cloudWarehouseId;
        }

        public String getStoreWarehouseId() {
            return storeWarehouseId;
        }

        public void setStoreWarehouseId(String storeWarehouseId) {
            this.storeWarehouseId = storeWarehouseId;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }
    }
}
